/*
 * Abstract base for the editor screens. onCreate makes the activity full screen, binds the layered
 * views, then calls initExtra, which loads the photo if uriPhoto is already set (getExtra sets it
 * from the intent) and shows or hides the banner, and initView, which restores the recent list and
 * wires the tool strip to listFuntions. A tap on a tool acts at once, opens the second strip, or,
 * when the tool is locked, offers Dialog_Setup_rewand. Every visible change clears isSave, and a
 * back press with unsaved changes asks through Dialog_Exit; the recent list is written back in
 * onPause.
 */
package com.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.Toast;

import com.adapter.AdapterF;
import com.adapter.AdapterPhoto;
import com.ads.AdsBanner;
import com.appstore.CommonStore;
import com.bean.Object_HL;
import com.bean.Object_Photo;
import com.bean.Object_SMS;
import com.data.ComonApp;
import com.data.Overlay3;
import com.dialog.Dialog_ColorPicker;
import com.dialog.Dialog_Exit;
import com.dialog.Dialog_MessageCustome;
import com.dialog.Dialog_Setup_rewand;
import com.dormeza.hdcameraeditor.R;
import com.garnevan.PCollageFuns;
import com.garnevan.SPref;
import com.garnevan.SettingManager;

import it.sephiroth.android.library.picasso.Picasso;
import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The editor base: the photo with its border, frame, overlay, stickers and drawing, the strip of
 * tools (listFuntions) and a second strip for the items of the tool that is open.
 */
public abstract class IPhotoMaker extends Activity {
	/**
	 * When admode equals this, initExtra hides the banner instead of showing it.
	 */
	public static final int Mode_PopupAdmobNoBanner = 2;
	/**
	 * Request code for the one-photo pick; onActivityResult ignores results that carry any other
	 * code.
	 */
	public static final int REQUEST_ADDPHOTO = 171;
	public int admode = 0;
	public List<Object_HL> listFuntions = new ArrayList<Object_HL>();
	/**
	 * Restored from a private file in initView and saved back in onPause; stays empty when nothing
	 * could be read.
	 */
	public List<Object_Photo> listRecent;
	public SPref pref;
	public View borderpanel;
	public HListView hlFuntion;
	/**
	 * Created on the first tap on a locked tool and reused afterwards, with its listener replaced
	 * on every tap.
	 */
	public Dialog_Setup_rewand dialog_Setup;

	protected Uri uriPhoto;
	protected View photopanel;
	protected ImageView imgPhoto, imgFrame, imgOverlay, imgDraw;
	protected FrameLayout stickerpanel;
	protected HListView hlItem;
	/**
	 * True while nothing has changed since start or since the last save; onBackPressed reads it to
	 * decide whether to ask before leaving.
	 */
	private boolean isSave = true;
	/**
	 * Set once a colour is confirmed in the paint tool; while true, imgDraw takes the touches.
	 */
	private boolean isPainting = false;
	/**
	 * Created on the first painting touch, at imgDraw's size at that moment.
	 */
	private Bitmap bmDraw;
	private Paint paintDraw = new Paint();
	/**
	 * The previous touch point, where the next line segment starts.
	 */
	private float lastX, lastY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because requesting a window feature after content is
		// added throws.
		SettingManager.setFullScreen(this);
		setContentView(R.layout.activity_photomaker);
		pref = new SPref(this);
		photopanel = findViewById(R.id.photopanel);
		borderpanel = findViewById(R.id.borderpanel);
		imgPhoto = (ImageView) findViewById(R.id.imgPhoto);
		imgFrame = (ImageView) findViewById(R.id.imgFrame);
		imgOverlay = (ImageView) findViewById(R.id.imgOverlay);
		imgDraw = (ImageView) findViewById(R.id.imgDraw);
		stickerpanel = (FrameLayout) findViewById(R.id.stickerpanel);
		hlFuntion = (HListView) findViewById(R.id.hlFuntion);
		hlItem = (HListView) findViewById(R.id.hlItem);
		// Both run after every view above is found, since each one uses them.
		initExtra();
		initView();
	}

	public void getExtra() {
		uriPhoto = getIntent().getData();
	}

	public void initExtra() {
		if (uriPhoto != null) {
			// Scaled to at most ComonApp.MAX_WIDTH_PHOTO wide; an unreadable Uri leaves imgPhoto
			// as the layout set it.
			Bitmap bitmap = loadBitmap(uriPhoto, ComonApp.MAX_WIDTH_PHOTO);
			if (bitmap != null) {
				imgPhoto.setImageBitmap(bitmap);
			}
		}
		AdsBanner banner = (AdsBanner) findViewById(R.id.bannerView);
		// admode is read here only once, so it has to be set before onCreate reaches initExtra.
		if (admode == Mode_PopupAdmobNoBanner) {
			banner.setVisibility(View.GONE);
		} else {
			banner.show();
		}
	}

	/** The picture at the Uri, scaled down to at most maxWidth wide; null when it can't be read. */
	protected Bitmap loadBitmap(Uri uri, int maxWidth) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass reads only the picture's size, without allocating pixels.
			options.inJustDecodeBounds = true;
			InputStream in = getContentResolver().openInputStream(uri);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
			options.inJustDecodeBounds = false;
			options.inSampleSize = 1;
			// Doubles the sample while the reduced width would still be at least maxWidth, so the
			// decode never drops below maxWidth: e.g. width 4000 with maxWidth 1000 → sample 4
			// (1000 px); width 3000 → sample 2 (1500 px).
			while (options.outWidth / (options.inSampleSize * 2) >= maxWidth) {
				options.inSampleSize *= 2;
			}
			in = getContentResolver().openInputStream(uri);
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
			// Sampling only divides by powers of two, so an exact scale finishes the job:
			// 1500×1000 at maxWidth 1000 becomes 1000×666, the height rounded down by integer
			// division.
			if (bitmap != null && bitmap.getWidth() > maxWidth) {
				bitmap = Bitmap.createScaledBitmap(bitmap, maxWidth,
						bitmap.getHeight() * maxWidth / bitmap.getWidth(), true);
			}
			return bitmap;
		} catch (Exception e) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public void initView() {
		// Starts empty so a missing or unreadable file still leaves a usable list.
		listRecent = new ArrayList<Object_Photo>();
		try {
			ObjectInputStream in = new ObjectInputStream(openFileInput(ComonApp.getRecentFileName(this)));
			// A file holding something other than a List throws ClassCastException, caught below,
			// and the empty list is kept.
			listRecent = (List<Object_Photo>) in.readObject();
			in.close();
		} catch (Exception e) {
		}
		hlFuntion.setAdapter(new AdapterF(this, listFuntions));
		hlFuntion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes listFuntions directly, so the adapter has to show the list
				// in the same order.
				onFuntionClick(view, listFuntions.get(position));
			}
		});
		imgDraw.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false lets touches reach the views below whenever painting is off.
				return isPainting && draw(event);
			}
		});
	}

	private void onFuntionClick(View view, final Object_HL hl) {
		// Types are tested in order and the first match returns; every other type goes through the
		// unlock check below.
		int type = hl.getType();
		if (type == Object_HL.TYPE_SEPEACE) {
			return;
		}
		if (type == Object_HL.TYPE_LISTENER) {
			hl.getReadyListener().onClick(view, hl);
			return;
		}
		if (type == Object_HL.TYPE_Rate) {
			CommonStore.gotoDetailApp(this);
			return;
		}
		if (type == Object_HL.TYPE_MORE) {
			startActivity(new Intent(this, AppActivity.class));
			return;
		}
		if (type == Object_HL.TYPE_ADDPHOTO) {
			Intent intent = new Intent(this, MultiPhotoActivity.class);
			intent.setAction(ComonApp.ACTION_MULTIPLE_PICK);
			// Asks the picker for a single photo; the result comes back in onActivityResult under
			// REQUEST_ADDPHOTO.
			intent.putExtra("KEY_NUMBER_PHOTO", 1);
			startActivityForResult(intent, REQUEST_ADDPHOTO);
			return;
		}
		// An unlocked tool opens its items at once; a locked one goes through the rewarded dialog.
		if (hl.isActive()) {
			showItems(hl);
			return;
		}
		if (dialog_Setup == null) {
			dialog_Setup = new Dialog_Setup_rewand(this);
		}
		// Replaced on every tap so the callbacks act on the tool just tapped, not on one from an
		// earlier tap.
		dialog_Setup.setReadyListener(new Dialog_Setup_rewand.ReadyListener() {
			@Override
			public void onRewand() {
				// Only unlocks the tool; its items are shown later, in onDialogClose.
				hl.setActive(getBaseContext(), true);
			}

			@Override
			public void onAdClose() {
			}

			@Override
			public void onDialogClose() {
				// Closing without a reward leaves the tool locked and shows nothing; after a
				// reward the items open and the tool strip redraws to show the new state.
				if (hl.isActive()) {
					showItems(hl);
					((AdapterF) hlFuntion.getAdapter()).notifyDataSetChanged();
				}
			}
		});
		// On reuse the dialog's onCreate does not run again, so setList is what switches the
		// preview to this tool's items.
		dialog_Setup.show();
		dialog_Setup.setList(hl.getListPhoto());
	}

	/** The entry's items in the second strip; a tap acts by the entry's type. */
	private void showItems(final Object_HL hl) {
		int size = getResources().getDimensionPixelSize(R.dimen.h_itemoverlay);
		ListAdapter adapter;
		// A tool with a drawable list uses AdapterSMS; any other uses its photo list.
		if (hl.getListSms() != null) {
			adapter = new AdapterSMS(hl.getListSms(), size);
		} else {
			adapter = new AdapterPhoto(this, hl.getListPhoto(), size);
		}
		hlItem.setAdapter(adapter);
		hlItem.setVisibility(View.VISIBLE);
		hlItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The selection is recorded before acting, whatever the type.
				hl.setSelectIndex(position);
				if (hl.getType() == Object_HL.TYPE_SMS) {
					// Message styles open the message dialog, whose confirmed bitmap becomes a
					// sticker.
					showMessageDialog(hl.getListSms().get(position));
				} else if (hl.getType() == Object_HL.TYPE_PHOTOSTRING) {
					// Photo-string items become a new sticker loaded from the item's full URL.
					ImageView sticker = addSticker();
					Picasso.with(IPhotoMaker.this).load(hl.getListPhoto().get(position).getUrlFull()).into(sticker);
				} else {
					// Every other type hands the tap to the tool's own listener, as the one built
					// in initOverlay does.
					hl.getReadyListener().onItemClick(view, position, hl);
				}
			}
		});
	}

	private void showMessageDialog(Object_SMS style) {
		Dialog_MessageCustome dialog = new Dialog_MessageCustome(this, new Dialog_MessageCustome.ReadyListener() {
			@Override
			public void onOk(Bitmap bitmap) {
				// Each confirmed message adds a new sticker instead of replacing an earlier one.
				addSticker().setImageBitmap(bitmap);
			}

			@Override
			public void onCancel() {
			}
		});
		dialog.show();
		dialog.setItem(style);
	}

	/** A new sticker at the centre of the picture; it moves by dragging. */
	protected ImageView addSticker() {
		final ImageView sticker = new ImageView(this);
		// WRAP_CONTENT with CENTER gravity starts each sticker in the middle of stickerpanel at
		// its image's own size.
		stickerpanel.addView(sticker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		sticker.setOnTouchListener(new View.OnTouchListener() {
			float downX, downY;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Stores the offset between finger and translation so the sticker keeps its
					// grip point: a finger at 300 on a sticker translated by 50 stores 250, and a
					// move to 320 gives a translation of 70.
					downX = event.getRawX() - v.getTranslationX();
					downY = event.getRawY() - v.getTranslationY();
				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					// Raw screen coordinates are used because the view itself moves, which would
					// shift the view-relative coordinates mid-drag.
					v.setTranslationX(event.getRawX() - downX);
					v.setTranslationY(event.getRawY() - downY);
					setIsSave(false);
				}
				// Consuming every event, ACTION_DOWN included, keeps the following move events
				// coming to this sticker.
				return true;
			}
		});
		// Adding a sticker alone counts as an unsaved change, even before any image is set on it.
		setIsSave(false);
		return sticker;
	}

	public void initOverlay() {
		listFuntions.add(new Object_HL(getString(R.string.Overlay), R.drawable.hl_overlay, Overlay3.getList(),
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View v, int position, Object_HL object) {
						// Item 0 clears and hides the overlay; any other position loads that
						// item's full URL into it.
						if (position == 0) {
							imgOverlay.setImageDrawable(null);
							imgOverlay.setVisibility(View.GONE);
						} else {
							imgOverlay.setVisibility(View.VISIBLE);
							Picasso.with(IPhotoMaker.this).load(object.getListPhoto().get(position).getUrlFull())
									.into(imgOverlay);
						}
						setIsSave(false);
					}

					@Override
					public void onClick(View v, Object_HL object) {
					}
				}, 0));
	}

	public void initFunsPainting() {
		listFuntions.add(new Object_HL(getString(R.string.Paint), R.drawable.hl_paint, new Object_HL.ReadyListener() {
			@Override
			public void onItemClick(View v, int position, Object_HL object) {
			}

			@Override
			public void onClick(View v, Object_HL object) {
				// A second tap on the tool switches painting off without asking for a colour; what
				// was drawn stays.
				if (isPainting) {
					isPainting = false;
					return;
				}
				new Dialog_ColorPicker(IPhotoMaker.this, new Dialog_ColorPicker.ReadyListener() {
					@Override
					public void onOk(int color) {
						// The paint keeps these settings until the next pick, and drawing starts
						// only after a colour is confirmed.
						paintDraw.setColor(color);
						paintDraw.setStrokeWidth(8);
						paintDraw.setStrokeCap(Paint.Cap.ROUND);
						paintDraw.setAntiAlias(true);
						isPainting = true;
					}

					@Override
					public void onCancel() {
					}
				}).show();
			}
		}));
	}

	private boolean draw(MotionEvent event) {
		if (bmDraw == null) {
			// Created at the view's size on first use, at least 1×1 so a view that is not yet
			// measured does not make createBitmap throw.
			bmDraw = Bitmap.createBitmap(Math.max(1, imgDraw.getWidth()), Math.max(1, imgDraw.getHeight()),
					Bitmap.Config.ARGB_8888);
			imgDraw.setImageBitmap(bmDraw);
		}
		// Only moves draw, as a segment from the last point to the current one; a down event just
		// moves the start point, so separate strokes are not joined.
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			new Canvas(bmDraw).drawLine(lastX, lastY, event.getX(), event.getY(), paintDraw);
			imgDraw.invalidate();
			setIsSave(false);
		}
		// Updated on every action, so the next move starts where this event was.
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}

	public void setFrames(Object_Photo objPhoto, boolean b) {
		// Shows the frame layer and loads the item's full URL into it.
		imgFrame.setVisibility(View.VISIBLE);
		Picasso.with(this).load(objPhoto.getUrlFull()).into(imgFrame);
		setIsSave(false);
	}

	public void setIsSave(boolean isSave) {
		this.isSave = isSave;
	}

	public void onSaveClick(View view) {
		// Saves whatever photopanel draws now, every layer and sticker included, as a JPEG under a
		// new name; only a successful write marks the work as saved.
		Uri uri = new PCollageFuns().saveToSdCard(this, ComonApp.getPathToSave(this), "",
				PCollageFuns.getfileName(), PCollageFuns.getBitmapFromView(photopanel), null);
		if (uri == null) {
			Toast.makeText(this, R.string.SaveFailed, Toast.LENGTH_LONG).show();
			return;
		}
		Toast.makeText(this, getString(R.string.SavedTo, uri.getPath()), Toast.LENGTH_LONG).show();
		setIsSave(true);
	}

	public void onBackClick(View view) {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// With nothing unsaved the activity leaves at once; otherwise Dialog_Exit asks, and only
		// its OK finishes.
		if (isSave) {
			finish();
			return;
		}
		new Dialog_Exit(this, new Dialog_Exit.ReadyListener() {
			@Override
			public void onOk() {
				finish();
			}

			@Override
			public void onNo() {
			}
		}).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful add-photo pick that carries data goes on; a cancelled pick returns
		// here.
		if (requestCode != REQUEST_ADDPHOTO || resultCode != RESULT_OK || data == null)
			return;
		String[] paths = data.getStringArrayExtra("all_path");
		if (paths == null || paths.length == 0)
			return;
		// The sticker is capped at half the panel in each direction, at least 1 px, so loadBitmap
		// and the scaling below never get zero.
		int maxWidth = Math.max(1, photopanel.getWidth() / 2);
		int maxHeight = Math.max(1, photopanel.getHeight() / 2);
		// Only the first path is used, as the picker was asked for one. The width is capped by
		// loadBitmap and the height cap follows, keeping the aspect ratio: a 1000×800 panel caps
		// at 500×400, so a loaded 500×750 image becomes 266×400.
		Bitmap bitmap = loadBitmap(Uri.parse("file://" + paths[0]), maxWidth);
		if (bitmap != null && bitmap.getHeight() > maxHeight) {
			bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * maxHeight / bitmap.getHeight()),
					maxHeight, true);
		}
		if (bitmap != null) {
			addSticker().setImageBitmap(bitmap);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Nothing to save before initView has made the list.
		if (listRecent == null)
			return;
		try {
			ObjectOutputStream out = new ObjectOutputStream(
					openFileOutput(ComonApp.getRecentFileName(this), MODE_PRIVATE));
			// A copy is written so the file holds a plain ArrayList whatever list type listRecent
			// holds now; initView reads it back as a List.
			out.writeObject(new ArrayList<Object_Photo>(listRecent));
			out.close();
		} catch (Exception e) {
		}
	}

	/** The second strip's items for a list of drawables (borders, message styles). */
	private class AdapterSMS extends BaseAdapter {
		private List<Object_SMS> listSms;
		private int size;

		AdapterSMS(List<Object_SMS> listSms, int size) {
			this.listSms = listSms;
			this.size = size;
		}

		@Override
		public int getCount() {
			return listSms.size();
		}

		@Override
		public Object_SMS getItem(int position) {
			return listSms.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Builds a fresh size×size square for each item, with the drawable fitted inside
			// without cropping.
			ImageView img = new ImageView(IPhotoMaker.this);
			img.setLayoutParams(new ViewGroup.LayoutParams(size, size));
			img.setScaleType(ImageView.ScaleType.FIT_CENTER);
			// getRes supplies a drawable resource id for the item.
			img.setImageResource(listSms.get(position).getRes());
			return img;
		}
	}
}
