/*
 * Hands straight over to HomeActivity: onCreate runs initializeLogic, which points the one Intent
 * at HomeActivity, starts it and finishes, so Back from home never returns here.
 */
package com.solrovo.students;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher. It opens HomeActivity and closes itself.
 */
public class MainActivity extends AppCompatActivity {
	
	private Intent home = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		initializeLogic();
	}
	
	private void initializeLogic() {
		home.setClass(getApplicationContext(), HomeActivity.class);
		startActivity(home);
		finish();
	}
}
