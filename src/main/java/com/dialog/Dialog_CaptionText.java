/*
 * Shows a dialog for composing a caption in an edit box that takes its color and gravity from a
 * given caption view and its background from a given color. Buttons set bold or italic, alignment,
 * color, font size, an asset font, or replace the text with a date. onCreate builds the sorted
 * font list before init, because init picks the starting typeface from that list. The text, the
 * font size and the shadow flag for the current type are kept in SPref, so reopening the dialog
 * restores them. OK hands the edit box, the shadow flag and the chosen layout gravity to the
 * ReadyListener, then closes the dialog.
 */
package com.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.atc.libgrid.R;
import com.data.ComonApp;
import com.garnevan.SPref;
import com.funtions.TimeConvest;
import com.view.ButtonIcon;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class Dialog_CaptionText extends Dialog implements android.view.View.OnClickListener {

	public interface ReadyListener {
		/**
		 * Receives the edit box itself rather than its text, so the caller can read the text,
		 * typeface, color and size from it. layout_gravity is -1 if no alignment button was
		 * pressed.
		 */
		public void onOk(EditText edtValue, boolean isShadow,int layout_gravity);
	}
	
	/**
	 * Chooses the shadow preference key and its default: TYPE_GRID uses SHADOW_GRID, off by
	 * default, and any other value uses SHADOW_BLUR, on by default.
	 */
	public static final int TYPE_BLUR = 0;
	public static final int TYPE_GRID = 1;
	
	private Activity mActivity;
	private ReadyListener readyListener;
	
	private EditText edtValue;
	private Button btnOk;
	private Button btnTime;
	private Button btnClear;
	
	private Button bB;
	private Button bI;
	private Button bBI;
	private Button bN;
	private ButtonIcon bLeft;
	private ButtonIcon bCenter;
	private ButtonIcon bRight;
	private ButtonIcon bColor;
	private ButtonIcon bFontSizeAdd;
	private ButtonIcon bFontSizeSub;
	private ButtonIcon bFontChangeAdd;
	private ButtonIcon bFontChangeSub;
	private TextView tvwFont;
	private TextView tvwTextSize;
	private SPref pref;
	private int textSize;
	private CheckBox tbShadowText;
	private int type;
	private TextView tvwCaption;
	
	Typeface typeface ;
	/**
	 * The constructor always overwrites this default with the bgcolor argument.
	 */
	int thisbgcolor =Color.parseColor("#ffffff");
	final String KEY_CAPTION_TEXT = "KEY_CAPTION_TEXT";
	final String KEY_SHADOW_BLUR = "SHADOW_BLUR";
	final String KEY_SHADOW_GRID = "SHADOW_GRID";
	
	/**
	 * Placement of the caption in the caller's layout, set by the alignment buttons; stays -1
	 * until one of them is pressed.
	 */
	int layout_gravity = -1;

	/**
	 * caption is only read in init, to copy its text color, gravity and size into the edit box.
	 */
	public Dialog_CaptionText(Activity mActivity,TextView caption, int bgcolor,int type,ReadyListener readyListener) {
		super(mActivity,R.style.DialogTheme);
		this.type = type;
		this.mActivity = mActivity;
		this.tvwCaption = caption;
		this.thisbgcolor = bgcolor;
		this.readyListener = readyListener;
		
	}
	
	
	/*
	 * Bien cho ngay khong
	 */
	Calendar thisCalendar = null;
	public static final String FOLDER_FONTS = "fonts";
	List<String> listFonts = new ArrayList<String>();
	/**
	 * Position in listFonts of the current typeface. GetListFont sets it from
	 * ComonApp.defaultCaptionFont, and the font buttons then move it.
	 */
	int indexDefaultFont = 0;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_caption);

		// Must run before init, which reads listFonts at indexDefaultFont.
		GetListFont();
		
		init();
		setCanceledOnTouchOutside(true);
	}

	@Override
	public void dismiss() {
		// edtValue is null until init has run, so a dialog closed before it was created saves
		// nothing. Otherwise the text is stored, and init puts it back the next time.
		if (edtValue != null) {
			pref.set(KEY_CAPTION_TEXT, edtValue.getText().toString());
		}
		super.dismiss();
	}
	
	@Override
	public void cancel() {
		if (edtValue != null) {
			pref.set(KEY_CAPTION_TEXT, edtValue.getText().toString());
		}
		super.cancel();
	}
	
	private void init(){
		pref = new SPref(mActivity);
		
		edtValue = (EditText)findViewById(R.id.tvw);
		btnOk = (Button)findViewById(R.id.btnOk);
		btnTime = (Button)findViewById(R.id.btnTime);
		btnClear = (Button)findViewById(R.id.btnClear);
		
		bB = (Button)findViewById(R.id.btnB);
		bI = (Button)findViewById(R.id.btnI);
		bBI = (Button)findViewById(R.id.btnBI);
		bN = (Button)findViewById(R.id.btnN);
		
		bLeft = (ButtonIcon)findViewById(R.id.btnLeft);
		bCenter = (ButtonIcon)findViewById(R.id.btnCenter);
		bRight = (ButtonIcon)findViewById(R.id.btnRight);
		bColor = (ButtonIcon)findViewById(R.id.btnColor);
		
		tvwFont = (TextView)findViewById(R.id.btnFontChange);
		bFontSizeAdd = (ButtonIcon)findViewById(R.id.btnFontSizeAdd);
		bFontSizeSub = (ButtonIcon)findViewById(R.id.btnFontSizeSub);
		bFontChangeAdd = (ButtonIcon)findViewById(R.id.btnFontChangeAdd);
		bFontChangeSub = (ButtonIcon)findViewById(R.id.btnFontChangeSub);
		tvwTextSize = (TextView)findViewById(R.id.tvwFontSize);
		
		tbShadowText = (CheckBox)findViewById(R.id.tbShadowText);
		
		textSize = pref.getInt(ComonApp.KEY_TEXTSIZE, 18);
		
		edtValue.setTextSize(textSize);
		edtValue.setTextColor(tvwCaption.getTextColors());
		edtValue.setGravity(tvwCaption.getGravity());
		// The size copied from the caption is replaced further down by the stored textSize, so the
		// preference wins.
		edtValue.setTextSize(tvwCaption.getTextSize());
		edtValue.setText(pref.getString(KEY_CAPTION_TEXT,""));
		edtValue.setBackgroundColor(thisbgcolor);
		
		typeface = Typeface.createFromAsset(mActivity.getAssets(),listFonts.get(indexDefaultFont));
		edtValue.setTypeface(typeface);
		
		// The label is the 1-based position plus the file name without folder or extension: index
		// 2 with fonts/Abc.ttf gives "3. Abc".
		tvwFont.setText((indexDefaultFont + 1) + ". " + listFonts.get(indexDefaultFont).replace(FOLDER_FONTS+"/", "").replace(".ttf", "").replace(".otf",""));
		
		edtValue.setTextSize(textSize);
		edtValue.setText(pref.getString(KEY_CAPTION_TEXT,""));
		tvwTextSize.setText(mActivity.getString(R.string.FontSize) + ": " + textSize);

		btnOk.setOnClickListener(this);
		btnTime.setOnClickListener(this);
		btnClear.setOnClickListener(this);
		
		bB.setOnClickListener(this);
		bBI.setOnClickListener(this);
		bN.setOnClickListener(this);
		bI.setOnClickListener(this);
		bLeft.setOnClickListener(this);
		bCenter.setOnClickListener(this);
		bRight.setOnClickListener(this);
		bColor.setOnClickListener(this);
		bFontChangeAdd.setOnClickListener(this);
		bFontChangeSub.setOnClickListener(this);
		bFontSizeAdd.setOnClickListener(this);
		bFontSizeSub.setOnClickListener(this);
		
		// Locale.US makes the uppercasing the same whatever the device language is.
		btnOk.setText(btnOk.getText().toString().toUpperCase(Locale.US));
		btnTime.setText(btnTime.getText().toString().toUpperCase(Locale.US));
		btnClear.setText(btnClear.getText().toString().toUpperCase(Locale.US));
		
		boolean check = false;

		if (type == TYPE_GRID) {
			check = pref.getBoolean(KEY_SHADOW_GRID, false);
		} else {
			check = pref.getBoolean(KEY_SHADOW_BLUR, true);
		}
		
		// The listener is registered before setChecked, so restoring a checked state fires it and
		// applies the shadow. Each change also writes the flag back under the key for this type.
		tbShadowText.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				if (isChecked) {
					edtValue.setShadowLayer(2, 1, 1,Color.BLACK);
				}else{
					edtValue.setShadowLayer(0, 0, 0,Color.BLACK);
				}
				
				if (type == TYPE_GRID) {
					pref.set(KEY_SHADOW_GRID, isChecked);
				} else {
					pref.set(KEY_SHADOW_BLUR, isChecked);
				}
				
			}
		});

		tbShadowText.setChecked(check);
	}

	@Override
	public void onClick(View v) {
		if (v.equals(btnOk)) {
			// Reads the flag from preferences, which the checkbox listener updates on every
			// change.
			boolean check = false;
			if (type == TYPE_GRID) {
				check = pref.getBoolean(KEY_SHADOW_GRID, false);
			} else {
				check = pref.getBoolean(KEY_SHADOW_BLUR, true);
			}
			readyListener.onOk(edtValue, check,layout_gravity);
			dismiss();
		}

		if (v.equals(btnClear)) {
			edtValue.setText("");
		}
		
		if (v.equals(btnTime)) {
			// The calendar is created once and kept, so the picker reopens on the last chosen
			// date.
			if (thisCalendar == null)
				thisCalendar = GregorianCalendar.getInstance();

			int mYear = thisCalendar.get(Calendar.YEAR);
			int mMonth = thisCalendar.get(Calendar.MONTH);
			int mDay = thisCalendar.get(Calendar.DAY_OF_MONTH);

			DatePickerDialog datePickerDialog = new DatePickerDialog(
					mActivity, new DatePickerDialog.OnDateSetListener() {

						@Override
						public void onDateSet(DatePicker view, int year,
								int month, int day) {
							// Calendar months are 0-based, as DatePicker's are, so month passes
							// through unchanged. The formatted date replaces the whole text.
							thisCalendar.set(year, month, day);
							
							String time = TimeConvest.getTimeString(mActivity, thisCalendar);
							edtValue.setText(time);
						}
					}, mYear, mMonth, mDay);
			datePickerDialog.show();
		}
		
		// Each style button applies a style to the current asset typeface, so changing the font
		// afterwards drops the style.
		if (v.equals(bB)) {
			edtValue.setTypeface(typeface, Typeface.BOLD);
		}
		
		if (v.equals(bI)) {
			edtValue.setTypeface(typeface, Typeface.ITALIC);
		}
		
		if (v.equals(bN)) {
			edtValue.setTypeface(typeface, Typeface.NORMAL);
		}
		
		if (v.equals(bBI)) {
			edtValue.setTypeface(typeface, Typeface.BOLD_ITALIC);
		}
		
		// Alignment sets two things: the placement reported to the listener, always at the bottom,
		// and the text gravity inside the edit box as a preview.
		if (v.equals(bRight)) {
			layout_gravity = Gravity.BOTTOM | Gravity.RIGHT;
			edtValue.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		}
		
		if (v.equals(bLeft)) {
			layout_gravity = Gravity.BOTTOM;
			edtValue.setGravity(Gravity.CENTER_VERTICAL);
		}
		
		if (v.equals(bCenter)) {
			layout_gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			edtValue.setGravity(Gravity.CENTER);
		}
		
		if (v.equals(bColor)) {
			new Dialog_ColorPicker(mActivity,new Dialog_ColorPicker.ReadyListener() {

				@Override
				public void onOk(int color) {
					// A color of 0 leaves the text color as it was.
					if (color!=0) {
						edtValue.setTextColor(color);
					}
				}

				@Override
				public void onCancel() {

				}
			}).show();
		}
		
		if (v.equals(bFontSizeAdd)) {
			// The new size is saved at once under ComonApp.KEY_TEXTSIZE, so it is kept even if the
			// dialog is cancelled.
			textSize = textSize + 1;
			pref.set(ComonApp.KEY_TEXTSIZE,textSize);
			tvwTextSize.setText(mActivity.getString(R.string.FontSize)+ ": " + textSize);
			edtValue.setTextSize(textSize);
		}
		
		if (v.equals(bFontSizeSub)) {
			textSize = textSize - 1;
			pref.set(ComonApp.KEY_TEXTSIZE,textSize);
			tvwTextSize.setText(mActivity.getString(R.string.FontSize)+ ": " + textSize);
			edtValue.setTextSize(textSize);
		}
		
		if (v.equals(bFontChangeAdd)) {
			indexDefaultFont = indexDefaultFont + 1;
			// Wraps forward: with 5 fonts, index 4 becomes 5, which equals the size, so it goes
			// back to 0.
			if (indexDefaultFont == listFonts.size()) {
				indexDefaultFont = 0;
			}
			String name = listFonts.get(indexDefaultFont);
			typeface = Typeface.createFromAsset(mActivity.getAssets(), name);
			edtValue.setTypeface(typeface);
			tvwFont.setText((indexDefaultFont + 1) + ". " + name.replace(FOLDER_FONTS + "/", "").replace(".ttf","").replace(".otf", ""));
		}
		
		if (v.equals(bFontChangeSub)) {
			indexDefaultFont = indexDefaultFont - 1;
			// Wraps backward: index 0 becomes -1 and is set to size - 1.
			if (indexDefaultFont < 0) {
				indexDefaultFont = listFonts.size() - 1;
			}

			String name = listFonts.get(indexDefaultFont);
			typeface = Typeface.createFromAsset(mActivity.getAssets(), name);
			edtValue.setTypeface(typeface);
			tvwFont.setText((indexDefaultFont + 1) + ". " + name.replace(FOLDER_FONTS + "/", "").replace(".ttf", "").replace(".otf", ""));
		}
	}

	private void GetListFont() {
		String[] s1 = getList(FOLDER_FONTS);
		for (int i = 0; i < s1.length; i++) {
			String string = s1[i];
			// Names containing "tahoma" (matched case-sensitively) are left out. Entries keep the
			// folder prefix because createFromAsset needs the full asset path.
			if (!string.contains("tahoma")) {
				listFonts.add(FOLDER_FONTS + "/" + string);
			}
		}
		
		Collections.sort(listFonts, new Comparator<String>() {
			@Override
			public int compare(String s1, String s2) {
				// Sorts by file name with the shared folder prefix removed and case ignored, so
				// fonts/A.otf comes before fonts/b.ttf.
				return s1.replace(FOLDER_FONTS + "/", "").compareToIgnoreCase(s2.replace(FOLDER_FONTS + "/", ""));
			}
		});
		
		// The default font is matched by its full prefixed path.
		indexDefaultFont = listFonts.indexOf(ComonApp.defaultCaptionFont);
	}
	
	private String[] getList(String folder) {
		String[] s = null;
		try {
			// Lists the entries directly inside the given assets folder. On IOException the error
			// is printed and null is returned.
			s = mActivity.getAssets().list(folder);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return s;
	}
}
