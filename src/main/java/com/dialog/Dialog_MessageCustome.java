/*
 * Shows a dialog for writing a message and turning it into an image. The user types text and can
 * set bold or italic, alignment, color, font size and an asset font. OK passes a bitmap of the
 * styled edit box to the ReadyListener. onCreate calls DialogFuns.screenBrightness, builds the
 * sorted font list, then runs init, which needs that list. The text, the font size and the shadow
 * flag are kept in SPref; the text is saved on both dismiss and cancel, and only cancel calls
 * onCancel.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.atc.libapp.R;
import com.bean.Object_SMS;
import com.data.ComonApp;
import com.garnevan.DialogFuns;
import com.garnevan.SPref;
import com.view.ButtonIcon;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class Dialog_MessageCustome extends Dialog implements android.view.View.OnClickListener {

	public interface ReadyListener {
		public void onOk(Bitmap bitmap);
		/**
		 * Called from cancel, for example on back or on a touch outside, and never after OK.
		 */
		public void onCancel();
	}
	
	private Activity mActivity;
	private ReadyListener readyListener;
	
	private EditText edtValue;
	private Button btnOk;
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
	
	Typeface typeface ;
	/**
	 * Shadow preference key for this dialog; the flag is off by default.
	 */
	final String KEY_SHADOW_COLLAGE = "KEY_SHADOW_COLLAGE";

	public Dialog_MessageCustome(Activity mActivity,ReadyListener readyListener) {
		super(mActivity,R.style.DialogTheme);
		this.mActivity = mActivity;
		this.readyListener = readyListener;
	}
	
	public static final String FOLDER_FONTS = "fonts";
	List<String> listFonts = new ArrayList<String>();
	/**
	 * Position in listFonts of the current typeface, taken from ComonApp.defaultCaptionFont and
	 * then moved by the font buttons.
	 */
	int indexDefaultFont = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_message);

		DialogFuns.screenBrightness(this);
		GetListFont();
		init();
		setCanceledOnTouchOutside(true);
	}

	@Override
	public void dismiss() {
		// Nothing is saved if the dialog was never created, because edtValue is still null. init
		// restores the saved text from ComonApp.KEY_SMSTEXT_DIALOG.
		if (edtValue != null) {
			pref.set(ComonApp.KEY_SMSTEXT_DIALOG, edtValue.getText().toString());
		}
		super.dismiss();
	}

	@Override
	public void cancel() {
		if (edtValue != null) {
			pref.set(ComonApp.KEY_SMSTEXT_DIALOG, edtValue.getText().toString());
		}
		// onCancel fires only when a listener was passed in.
		if (readyListener!=null) {
			readyListener.onCancel();
		}
		super.cancel();
	}
	
	/**
	 * Has no effect before onCreate, while edtValue is still null. The item's background and text
	 * color then also appear in the snapshot taken on OK.
	 */
	public void setItem(Object_SMS item){
		if (edtValue!=null) {
			edtValue.setBackgroundResource(item.getRes());
			edtValue.setTextColor(item.getColor());
		}
	}

	private void init(){
		pref = new SPref(mActivity);
		
		edtValue = (EditText)findViewById(R.id.tvw);
		btnOk = (Button)findViewById(R.id.btnOk);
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
		
		// Same key that Dialog_CaptionText uses, but the default here is 20 instead of 18.
		textSize = pref.getInt(ComonApp.KEY_TEXTSIZE, 20);
		edtValue.setTextSize(textSize);
		edtValue.setText(pref.getString(ComonApp.KEY_SMSTEXT_DIALOG, ""));
		tvwTextSize.setText(mActivity.getString(R.string.FontSize) + ": " + textSize);
		
		typeface = Typeface.createFromAsset(mActivity.getAssets(),listFonts.get(indexDefaultFont));
		edtValue.setTypeface(typeface);
		
		tvwFont.setText((indexDefaultFont + 1) + ". " + listFonts.get(indexDefaultFont).replace(FOLDER_FONTS+"/", "").replace(".ttf", "").replace(".otf",""));

		btnOk.setOnClickListener(this);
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
		
		btnOk.setText(btnOk.getText().toString().toUpperCase(Locale.US));
		btnClear.setText(btnClear.getText().toString().toUpperCase(Locale.US));
		
		boolean check = pref.getBoolean(KEY_SHADOW_COLLAGE, false);
		
		// Registered before setChecked, so restoring a checked state applies the shadow. Every
		// change is saved under KEY_SHADOW_COLLAGE.
		tbShadowText.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				if (isChecked) {
					edtValue.setShadowLayer(2, 1, 1,Color.BLACK);
				}else{
					edtValue.setShadowLayer(0, 0, 0,Color.BLACK);
				}
				
				pref.set(KEY_SHADOW_COLLAGE, isChecked);
			}
		});

		tbShadowText.setChecked(check);
	}

	@Override
	public void onClick(View v) {
		if (v.equals(btnOk)) {
			try {
				// Composing text and focus are removed first, so the editing state is not part of
				// the snapshot.
				edtValue.clearComposingText();
				edtValue.setFocusable(false);
				edtValue.setFocusableInTouchMode(false);
				
				// Snapshot the text box as a bitmap for the listener
				edtValue.setDrawingCacheEnabled(true);
				Bitmap bitmap = Bitmap.createBitmap(edtValue.getDrawingCache());
				edtValue.setDrawingCacheEnabled(false);
				
				readyListener.onOk(bitmap);
				// dismiss also saves the text. After a failure the dialog stays open.
				dismiss();
				
			} catch (Exception e) {}
			// Runs on both paths, so the edit box becomes editable again if the dialog stays open.
			edtValue.setFocusable(true);
			edtValue.setFocusableInTouchMode(true);
		}

		if (v.equals(btnClear)) {
			edtValue.setText("");
		}
		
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
		
		// Alignment changes only the text gravity inside the edit box, which the snapshot shows.
		if (v.equals(bLeft)) {
			edtValue.setGravity(Gravity.CENTER_VERTICAL);
		}
		
		if (v.equals(bCenter)) {
			edtValue.setGravity(Gravity.CENTER);
		}
		
		if (v.equals(bRight)) {
			edtValue.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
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
			textSize = textSize + 1;
			// Saved at once, so the size is kept even if the dialog is then cancelled.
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
			tvwFont.setText((indexDefaultFont + 1) + ". " + name.replace(FOLDER_FONTS + "/", "").replace(".ttf", "").replace(".otf", ""));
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
			// Skips names containing "tahoma" (case-sensitive). Entries keep the folder prefix
			// because createFromAsset needs the full asset path.
			if (!string.contains("tahoma")) {
				listFonts.add(FOLDER_FONTS + "/" + string);
			}
		}
		
		Collections.sort(listFonts, new Comparator<String>() {
			@Override
			public int compare(String s1, String s2) {
				// Orders by file name without the folder prefix and ignoring case, so fonts/A.otf
				// comes before fonts/b.ttf.
				return s1.replace(FOLDER_FONTS + "/", "").compareToIgnoreCase(s2.replace(FOLDER_FONTS + "/", ""));
			}
		});
		
		indexDefaultFont = listFonts.indexOf(ComonApp.defaultCaptionFont);
	}
	
	private String[] getList(String folder) {
		String[] s = null;
		try {
			// On IOException the error is printed and null is returned.
			s = mActivity.getAssets().list(folder);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return s;
	}
}
