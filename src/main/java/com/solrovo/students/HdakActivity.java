/*
 * Shows a screen with a toolbar, a banner ad and a rounded white card whose text view gets one of
 * thirty hard-coded strings, picked at random each time onCreate runs. onCreate inflates the
 * layout, binds the views and toolbar in initialize, starts Firebase, then runs initializeLogic.
 * initializeLogic loads the ad, styles the card through _GradientDrawable, fills the string fields
 * and picks one with a random number from 1 to 30. The string fields are written only in
 * initializeLogic, so the pick must come after the assignments. No code here calls the @Deprecated
 * helpers at the end.
 */
package com.solrovo.students;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Random;

/**
 * _savedInstanceState is handed to initialize but never read, so each new onCreate draws a fresh
 * random string rather than restoring the previous one.
 */
public class HdakActivity extends AppCompatActivity {
	
	/**
	 * Holds whole numbers only, so comparing it with == against the int literals 1 to 30 is exact;
	 * a value outside that range matches no branch and textview1 keeps its layout text.
	 */
	private double randomValue = 0;
	/**
	 * Every string field starts empty and is assigned only in initializeLogic; quote10 being
	 * declared last has no effect on which string is shown.
	 */
	private String quote1 = "";
	private String quote2 = "";
	private String quote3 = "";
	private String quote4 = "";
	private String quote5 = "";
	private String quote6 = "";
	private String quote7 = "";
	private String quote8 = "";
	private String quote9 = "";
	private String quote11 = "";
	private String quote12 = "";
	private String quote13 = "";
	private String quote14 = "";
	private String quote15 = "";
	private String quote16 = "";
	private String quote17 = "";
	private String quote18 = "";
	private String quote19 = "";
	private String quote20 = "";
	private String quote21 = "";
	private String quote22 = "";
	private String quote23 = "";
	private String quote24 = "";
	private String quote25 = "";
	private String quote26 = "";
	private String quote27 = "";
	private String quote28 = "";
	private String quote29 = "";
	private String quote30 = "";
	private String quote10 = "";
	
	/**
	 * Bound in initialize; after binding, only _toolbar is used again, to install the action bar
	 * and its back arrow.
	 */
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	
	private LinearLayout linear1;
	private AdView adview2;
	private LinearLayout linear2;
	private TextView textview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// setContentView must come before initialize because findViewById returns null until the
		// layout is inflated, and initializeLogic must come after initialize because it uses
		// adview2, linear2 and textview1.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.hdak);
		initialize(_savedInstanceState);
		com.google.firebase.FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		// setSupportActionBar has to run first, otherwise getSupportActionBar on the next lines
		// would return null.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The toolbar's up arrow does not navigate to a parent screen; it behaves like the system
		// back button.
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				onBackPressed();
			}
		});
		
		linear1 = findViewById(R.id.linear1);
		adview2 = findViewById(R.id.adview2);
		linear2 = findViewById(R.id.linear2);
		textview1 = findViewById(R.id.textview1);
	}
	
	private void initializeLogic() {
		// Starts an asynchronous ad load; the screen and quote are set up without waiting for it.
		adview2.loadAd(new AdRequest.Builder().build());
		// Traced: 40 px corner radius, a stroke of width 0, elevation 15, white fill, ripple true
		// so linear2 becomes clickable with a grey ripple, animate false so no touch listener is
		// attached.
		_GradientDrawable(linear2, 40, 0, 15, "#FFFFFF", "#FFFFFF", true, false, 0);
		quote1 = "- وإني أنتظر عودتك لمواساتي، فمن غيرك يطبطب علي ويزيل حزني ، فمن غيرك يجمع شتاتي ، ويمسح دمعي، فمن غيرك ينسيني كوارث ذاتي.";
		quote2 = "- \u200fأنت حنونًا بما يكفي لإذابة قسوة العالم بلحظة، وأنا معتادًا على القسوة، بما يجعلني في حالة ذعر مستمر من حنانك.";
		quote3 = "- ستمضي، وتنطوي، وتنقضي، كل تلك اللحظات والأيام التي ظننت بأنها من فرط ثقلها دائمة، إنها عابرة لا مقيمة، ولا ثابتة.";
		quote4 = "- تحدث الخيبة من الأقربين، وممن تهتم لأمرهم ولهم في الفؤاد سكناً ، يحدثون ندوبًا في الروح مهما بدا المرء معافًى إلا أن خذلانهم يلتهم فؤادك من الداخل.";
		quote5 = "- قمة المعاناة أن يستمر الصراع الداخلي، بينما أنت تتعامل مع الآخرين بحسن نية، وأنت على يقين أنهم يستحقوا عكس ذلك بسبب نواياهم السوداء.";
		quote6 = "- كنصيحة خالدة: لا تتوقع من أحد ما فوق الطبيعة، فقلوب البشر متقلبة ولا تثبت على أي شعور فهي تحب تاره وتكره أخرى، فالقلوب تخون والعقول تدبر.";
		quote7 = "- أن تعرف قيمة نفسك، تعرف أين تضعها ومع من ومتى تنزعها، هذا هو الشيء الذي يجب عليك دائمًا اكتسابه.";
		quote8 = "- لم يكن اختيارًا خاطئًا على أي حال ، لا تعاتب نفسك كثيرًا على أنهم يتبدلون، يجب عليك أن تؤمن أنهم كانوا مرحلة في قلبك، وأن هذه الرحلة توقفت هنا.";
		quote9 = "- من كسر قلبك وأشعل الألم بداخلك ، ألم اقل لك من لايقدر وجودك لاتعظم غيابه ولا تفكر بمن رحلوا ألم يبقوا من الماضي.";
		quote10 = "- الإنسان ضعيف جدًا ، ضعيف لدرجة أنه يمضي سنوات طويلة محاولًا نسيان أمر ما، وفي الوقت ذاتهِ تجده يُجاهد ليتذكر ماذا أرتدى ليلة البارحة.";
		quote11 = "- \u200fلم يهزمني ابتعاده لطالما اعتدته، يهزمني الندم على المرات التي ذهبت بها خفيفة إليه و عدت مثقلة بالخيبة.";
		quote12 = "- لقد أصبحت اتلاشى تدريجيًا لم أعد اهتم لأي شيء كالسابق، انا الذي ظننت بكل مرة ان حزني سيتبدل لفرح ولكن كل مرة اجدني أغرق بالحزن مجددًا.";
		quote13 = "- فولد اليأسُ في قلبي، لا ذاك اليأس الذي تذهب به رصاصة من مسدس، بل اليأس البارد العاجز الذي يختفي وراء سلوك لطيف وابتسامة طيبة.";
		quote14 = "- وجودي في هذا العالم أصبح مرهق أكثر من أي شيئ آخر، روحي تقتل في اليوم مئات المرات، أحاول النهوض مجدداً لكن كلما نهضت انتكست وسقطت.";
		quote15 = "- أشعر كأني غريب عن هذا العالم حياتي كلها تشعرني أني لا أنتمي إلى أي شيء، لقد كنت دائماً من شتى الطرق مثل صدع وحاجتي الدائمة هي الصمت.";
		quote16 = "- أوهمت نفسي كثيراً أني أريد الحزن ولا أريد السعادة، إلى أن ادركت مؤخراً أن لا أحد يستحق حزني وحزن نبرتي وحزن عيني.";
		quote17 = "- لدى رغبة كبيرة في أن أقول كل الكلام الذي عجزت عن فهمه الورق، ارفعه فوق أستار السماء فتفيض الغيوم دمعاً، إن قلبي يجيش دمعاً.";
		quote18 = "- الجميع يحمل مشاعر مبتذلة، أعلم هي مشكلتي لا مشكلتك، هذا حقيقي، لن يشرق أحدهم وجهك عندما يقابلك في الصباح ولن يستمع لآهاتك آخر الليل.";
		quote19 = "- خيبة العالم بكامله تسكن في قلبي، لا عفا الله عمن كان السبب، ولا سامحهم الله، لم أجد طريقًا للعودة إلى شخصي القديم وحياتي الماضية.";
		quote20 = "وحيد كليالي الشتاء، كالثلوج الساكنة على الارصفة والشجر الهزيل، ضائع بعزلته كالمطر المنهمر الحزين، صامت كآخر ساعات منتصف الليل.";
		quote21 = "\u200f - أرجو ألا تخذلنا خطواتنا في منتصف الطريق، ولا أن نتبع طرقًا ليست لنا، فنعود مهزومين بلا أي شغف، أرجو ألا نستمر خلف شغفنا وأملنا متعبين.";
		quote22 = "- ثم تكتشف متأخرًا أنك وحيد، وحيد في غمرة حزنك ويأسك وفوضاك، وحيد في كل الأمور المشتركة التي كنت تظن أنك تقتسمها مع أحدهم.";
		quote23 = "- قلوبنا غضة، هذا العالم قاسٍ جداً، إذا أردنا أن نسرق ابتسامة ذات مرة، نعود محملين بخيبة تعادل أعمارنا كلها، كيف لنا أن نتصالح مع شيب القلوب.";
		quote24 = "- أعتقد أَنني أفهم الآن أن سعادتي تكمن في التخلي عن المزيد، لا الحصول على المزيد، دون ندمٍ أو خوفٍ أو حزن.";
		quote25 = "- ما من غربة أشد بشاعة وفتكاً بالإنسان كغربته عن نفسه، كأن يتصنع شخصاً ووجهاً وسلوكاً و مواقفاً وكلاماً غير ذلك الذي في داخله.";
		quote26 = "- لم أعد أريد أحد إلى جانبي، اعتزلت الجميع، أرفض أن يقترب مني أحدهم، أين كان الجميع، عندما أضعت نفسي بينما كان الجميع لا يأبه ولا يهتم لأمري.";
		quote27 = "- كنت أكبر بالعمر فيكبر معي الألم وكأننا توأمان، ولدنا معًا وسنكبر معًا، ولدت في هذا البلد الحزين وأنا أعاني، لم أكن بخير منذ البداية.";
		quote28 = "- لا أريد أن يقاطع أحد طقوس عزلتي المشتهاة، وساعات النوم المنتظرة، وضجيج القلب المتهالك، والحديث العالق ما بيني وبيني.";
		quote29 = "- كنت أكبر بالعمر فيكبر معي الألم وكأننا توأمان ولدنا معًا وسنكبر معًا ولدتُ في هذا البلد الحزين وأنا أعاني، لم أكن بخير منذ البداية.";
		quote30 = "- مخيفة فكرة أن تنطفئ بعد أن كنت تشع نورًا، أن تصمت بعد أن كنت كثير الكلام، أن تتحول من شخص مفعم بالحياة إلى شخصٍ يمتلئ بالحزن.";
		// The random number drives the if chain below; the branches are independent ifs, but at
		// most one can match a single value.
		randomValue = SketchwareUtil.getRandom(1, 30);
		// Values 1 and 11 to 30 select the field with the same number, while 2 to 10 run backwards
		// from quote10 down to quote2, for example 3 selects quote9; each field is still reached
		// by exactly one value.
		if (randomValue == 1) {
			textview1.setText(quote1);
		}
		if (randomValue == 2) {
			textview1.setText(quote10);
		}
		if (randomValue == 3) {
			textview1.setText(quote9);
		}
		if (randomValue == 4) {
			textview1.setText(quote8);
		}
		if (randomValue == 5) {
			textview1.setText(quote7);
		}
		if (randomValue == 6) {
			textview1.setText(quote6);
		}
		if (randomValue == 7) {
			textview1.setText(quote5);
		}
		if (randomValue == 8) {
			textview1.setText(quote4);
		}
		if (randomValue == 9) {
			textview1.setText(quote3);
		}
		if (randomValue == 10) {
			textview1.setText(quote2);
		}
		if (randomValue == 11) {
			textview1.setText(quote11);
		}
		if (randomValue == 12) {
			textview1.setText(quote12);
		}
		if (randomValue == 13) {
			textview1.setText(quote13);
		}
		if (randomValue == 14) {
			textview1.setText(quote14);
		}
		if (randomValue == 15) {
			textview1.setText(quote15);
		}
		if (randomValue == 16) {
			textview1.setText(quote16);
		}
		if (randomValue == 17) {
			textview1.setText(quote17);
		}
		if (randomValue == 18) {
			textview1.setText(quote18);
		}
		if (randomValue == 19) {
			textview1.setText(quote19);
		}
		if (randomValue == 20) {
			textview1.setText(quote20);
		}
		if (randomValue == 21) {
			textview1.setText(quote21);
		}
		if (randomValue == 22) {
			textview1.setText(quote22);
		}
		if (randomValue == 23) {
			textview1.setText(quote23);
		}
		if (randomValue == 24) {
			textview1.setText(quote24);
		}
		if (randomValue == 25) {
			textview1.setText(quote25);
		}
		if (randomValue == 26) {
			textview1.setText(quote26);
		}
		if (randomValue == 27) {
			textview1.setText(quote27);
		}
		if (randomValue == 28) {
			textview1.setText(quote28);
		}
		if (randomValue == 29) {
			textview1.setText(quote29);
		}
		if (randomValue == 30) {
			textview1.setText(quote30);
		}
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Builds a GradientDrawable from the fill colour, corner radius and stroke, then either wraps
	 * it in a ripple or sets it directly as the view's background. The radius, stroke width,
	 * shadow and duration are doubles truncated to int, so 15.9 becomes 15. Color.parseColor
	 * throws IllegalArgumentException for a string it cannot parse, such as "white" without a
	 * leading #. With _animate true, it also attaches a touch listener that scales the view.
	 */
	public void _GradientDrawable(final View _view, final double _radius, final double _stroke, final double _shadow, final String _color, final String _strokeColor, final boolean _ripple, final boolean _animate, final double _animDuration) {
		    if (_ripple) {
		        android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		        gd.setColor(Color.parseColor(_color));
		        gd.setCornerRadius((int)_radius);
		        gd.setStroke((int) _stroke, Color.parseColor(_strokeColor));
		        // Elevation is applied only on API 21 and above; older devices get the shape
		        // without a shadow.
		        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
		            _view.setElevation((int)_shadow);
		        }
		        // One empty state array matches every view state, so the ripple is the same grey
		        // whether the view is pressed, focused or idle.
		        android.content.res.ColorStateList clr = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
		        android.graphics.drawable.RippleDrawable ripdr = new android.graphics.drawable.RippleDrawable(clr, gd, null);
		        // Made clickable so that touches reach the ripple.
		        _view.setClickable(true);
		        _view.setBackground(ripdr);
		    }
		    else {
		        android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		        gd.setColor(Color.parseColor(_color));
		        gd.setCornerRadius((int)_radius);
		        gd.setStroke((int) _stroke, Color.parseColor(_strokeColor));
		        _view.setBackground(gd);
		        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
		            _view.setElevation((int)_shadow);
		        }
		    }
		    // A new listener replaces any touch listener already set on the view.
		    if (_animate) {
		        _view.setOnTouchListener(new View.OnTouchListener() {
		            @Override
		            public boolean onTouch(View v, MotionEvent event) {
		                switch (event.getAction()) {
		                    case MotionEvent.ACTION_DOWN:{
		                        android.animation.ObjectAnimator scaleX = new android.animation.ObjectAnimator();
		                        scaleX.setTarget(_view);
		                        scaleX.setPropertyName("scaleX");
		                        // Animates only to 0.9 from whatever scale the view has at that
		                        // moment, so a quick second press starts from the partly shrunk
		                        // size.
		                        scaleX.setFloatValues(0.9f);
		                        scaleX.setDuration((int)_animDuration);
		                        scaleX.start();
		                        android.animation.ObjectAnimator scaleY = new android.animation.ObjectAnimator();
		                        scaleY.setTarget(_view);
		                        scaleY.setPropertyName("scaleY");
		                        scaleY.setFloatValues(0.9f);
		                        scaleY.setDuration((int)_animDuration);
		                        scaleY.start();
		                        break;
		                    }
		                    case MotionEvent.ACTION_UP: {
		                        android.animation.ObjectAnimator scaleX = new android.animation.ObjectAnimator();
		                        scaleX.setTarget(_view);
		                        scaleX.setPropertyName("scaleX");
		                        scaleX.setFloatValues(1f);
		                        scaleX.setDuration((int)_animDuration);
		                        scaleX.start();
		                        android.animation.ObjectAnimator scaleY = new android.animation.ObjectAnimator();
		                        scaleY.setTarget(_view);
		                        scaleY.setPropertyName("scaleY");
		                        scaleY.setFloatValues(1f);
		                        scaleY.setDuration((int)_animDuration);
		                        scaleY.start();
		                        break;
		                    }
		                }
		                // Returning false leaves the event unconsumed, so the view's own click and
		                // ripple handling still runs after the scale animation starts.
		                return false;
		            }
		        });
		    }
		}
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not hold a reference to this activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, measured from the window's
		// top-left corner rather than the screen's.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Inclusive on both ends: for 1 and 30, nextInt(30) yields 0 to 29 and adding 1 gives 1 to
		// 30. If _max is less than _min, the bound is zero or negative and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can also hold positions that were unchecked, with value false, so only
		// true entries are copied; positions are returned as doubles in the array's key order.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent pixels to raw pixels for this display; on a screen with
		// density 2.0, an input of 16 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Reports the current display metrics, so the value changes when the device rotates.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
