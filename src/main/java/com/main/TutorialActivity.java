/*
 * Shows one of three tutorial pages at a time, taking its image from PAGES and its text from TEXTS
 * at the same index, and checks the matching indicator button. The next and previous buttons step
 * the index through showPage, which clamps it, so the first and last pages stay put.
 */
package com.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dormeza.hdcameraeditor.R;

/**
 * The tutorial pages, from page INDEX; HIDERG hides the page indicator.
 */
public class TutorialActivity extends Activity {
	private static final int[] PAGES = { R.drawable.tut_1, R.drawable.tut_2, R.drawable.tut_3 };
	private static final int[] TEXTS = { R.string.Tut1, R.string.Tut2, R.string.Tut3 };
	private int index;
	private RadioGroup rgIndicator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial);
		rgIndicator = (RadioGroup) findViewById(R.id.rgIndicator);
		if (getIntent().getBooleanExtra("HIDERG", false)) {
			rgIndicator.setVisibility(View.GONE);
		}
		showPage(getIntent().getIntExtra("INDEX", 0));
	}

	private void showPage(int page) {
		// Clamps to 0..2, so an INDEX of 7 shows page 2 and stepping past either end stays there;
		// rgIndicator needs a RadioButton child at each of these indexes.
		index = Math.max(0, Math.min(PAGES.length - 1, page));
		((ImageView) findViewById(R.id.img)).setImageResource(PAGES[index]);
		((TextView) findViewById(R.id.tvwContent)).setText(TEXTS[index]);
		((RadioButton) rgIndicator.getChildAt(index)).setChecked(true);
	}

	public void onNextClick(View view) {
		showPage(index + 1);
	}

	public void onPrevClick(View view) {
		showPage(index - 1);
	}

	public void onBackClick(View view) {
		finish();
	}
}
