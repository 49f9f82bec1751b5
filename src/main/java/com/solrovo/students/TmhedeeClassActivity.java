package com.solrovo.students;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that other screens start. Its content is not part of this project yet.
 */
public class TmhedeeClassActivity extends AppCompatActivity {
}
