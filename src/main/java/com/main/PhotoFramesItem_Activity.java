/*
 * Builds the function bar of a photo frame editor screen for one frame category, chosen by the
 * KEYID intent extra, and then hands that bar to the IPhotoMaker superclass. initExtra and
 * initView both read the category id. initView switches on it to call one frames* builder, which
 * adds that category's buttons and may schedule its first picker to open by itself. Category
 * buttons go through checkActive, which either opens the picker at once or first shows a reward
 * setup dialog. callDialog owns the one frame picker dialog. On a pick it applies the frame and
 * updates the shared listRecent list, newest first.
 */
package com.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.adapter.AdapterF;
import com.atc.libapp.R;
import com.bean.Object_HL;
import com.bean.Object_Photo;
import com.bean.Object_SMS;
import com.data.CenterBorder;
import com.data.CenterMes;
import com.data.Center_Autumn;
import com.data.Center_Baby_Car;
import com.data.Center_Baby_Dre;
import com.data.Center_Billboard;
import com.data.Center_Border;
import com.data.Center_Face;
import com.data.Center_Flower;
import com.data.Center_Funny;
import com.data.Center_Halloween;
import com.data.Center_Love;
import com.data.Center_Men;
import com.data.Center_Nature;
import com.data.Center_School;
import com.data.Center_Sea;
import com.data.Center_Wedding;
import com.data.Center_Xmas;
import com.data.ComonApp;
import com.dialog.Dialog_FrameMain;
import com.dialog.Dialog_Setup_rewand;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * listFuntions, pref, listRecent, borderpanel, hlFuntion, dialog_Setup and admode are not declared
 * in this class, so they come from IPhotoMaker or its ancestors. This class fills those inherited
 * members and reacts to clicks on them.
 */
public class PhotoFramesItem_Activity extends IPhotoMaker {
	/**
	 * The single frame picker. callDialog creates it lazily on its first call and then reuses it
	 * for every category button, the Recent button and the timed auto-open.
	 */
	Dialog_FrameMain dialog_FrameMain;
	/**
	 * Intent extra key whose int value picks the frame category in the switch inside initView.
	 */
	public static final String KEYID = "KEYID";
	/**
	 * Category id taken from the KEYID extra. It stays 0 when the extra or the whole bundle is
	 * missing, and 0 selects the Funny categories.
	 */
	int id = 0;
	int index = -1;
	

	/**
	 * Delay in milliseconds before a frames* method auto-opens its first category picker. The
	 * value 1500 means the picker appears 1.5 seconds after initView schedules it.
	 */
	int timeshow = 1500;

	@Override
	public void initExtra() {
		// The ad mode is set before the superclass initialisation, which runs as the last step of
		// this method.
		admode = Mode_PopupAdmobNoBanner;
		// getExtra is inherited and runs before the category id is read below.
		getExtra();
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// getExtras returns null when the launching intent carried no extras. The guard keeps id
		// at its default of 0 in that case instead of dereferencing null.
		if (bundle != null) {
			id = bundle.getInt(KEYID, 0);
		}
		// This call comes last, so admode and id are already assigned when the superclass
		// initialisation runs.
		super.initExtra();
	}

	@Override
	public void initView() {
		// Reading the extra again here means the switch below depends only on the current intent,
		// not on initExtra having stored id first.
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			id = bundle.getInt(KEYID, 0);
		}
		// The order of these add calls is the order of entries in listFuntions. The HIDE entry
		// comes first, then the drawable-only hls_frames entry, which sits just before the
		// category buttons added by the switch.
		listFuntions.add(new Object_HL(ComonApp.HIDE));
		listFuntions.add(new Object_HL(R.drawable.hls_frames));
		// Each listed case appends one category group. Ids 12, 13 and 15, negative ids and ids
		// above 17 reach default and add no category buttons. The bar then goes straight from
		// hls_frames to Recent.
		switch (id) {
		case 0:
			framesFunny();
			break;
		case 1:
			framesAutumn();
			break;

		case 2:
			framesBaby();
			break;
		case 3:
			framesFacechange();
			break;
		case 4:
			framesFlower();
			break;
		case 5:
			framesLove();
			break;
		case 6:
			framesHallowen();
			break;

		case 7:
			framesXmas();
			break;
		case 8:
			framesWedding();
			break;

		case 9:
			framesMen();
			break;
		case 10:
			framesSea();
			break;

		case 11:
			framesBillboard();
			break;
		case 14:
			framesBorder();
			break;
		case 16:
			framesSchool();
			break;
		case 17:
			framesNature();
			break;
		default:
			break;
		}
		// Recent opens the shared listRecent, which the pick listener in callDialog keeps ordered
		// newest first.
		listFuntions.add(new Object_HL(getString(R.string.Recent),
				R.drawable.fca_recent, new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						// A null list and an empty list both only show a toast, so the picker is
						// never opened with nothing to show.
						if (listRecent == null || listRecent.size() == 0) {
							Toast.makeText(getBaseContext(),
									R.string.RecentListEmpty, Toast.LENGTH_LONG)
									.show();
						} else {
							// The picker receives listRecent itself, which is the same list object
							// the pick listener later reorders and trims.
							callDialog(getString(R.string.Recent), listRecent);
						}
					}
				}, this, true));
		listFuntions.add(new Object_HL(R.drawable.hls_tools));
		// Declared final so the anonymous listener below can capture it. onItemClick indexes
		// straight into this list, so any index it receives must be a valid position in frameList.
		final List<Object_SMS> listFrame = CenterBorder.frameList();
		listFuntions.add(new Object_HL(getString(R.string.Border),
				com.dormeza.hdcameraeditor.R.drawable.pborder6, listFrame, new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
						// Position 0 means no border. Color 0 is fully transparent in Android's
						// ARGB encoding, so it replaces whatever border resource was set before.
						if (index == 0) {
							borderpanel.setBackgroundColor(0);
							// Both branches mark the image as unsaved right after borderpanel
							// changes, so the new border counts as an edit.
							setIsSave(false);
						} else {
							// Any other position applies the drawable resource stored on that
							// frame entry. For example, index 3 applies listFrame.get(3).getRes()
							// as the background of borderpanel.
							borderpanel.setBackgroundResource(listFrame.get(index).getRes());
							setIsSave(false);
						}
					}

					@Override
					public void onClick(View view, Object_HL hl) {
					}
				}));
		// initOverlay runs between the Border and Text entries, so anything it appends to
		// listFuntions lands between those two.
		initOverlay();
		
		// The Text entry carries CenterMes.listMessage() as its data and passes null for the two
		// arguments before it.
		listFuntions.add(new Object_HL(getString(R.string.Text),
				R.drawable.hl_sms, null, null, CenterMes.listMessage()));
		listFuntions.add(new Object_HL(getString(R.string.AddPhoto),
				R.drawable.hl_addphoto, Object_HL.TYPE_ADDPHOTO));
		// Painting functions and then the add-on entries are appended here, after AddPhoto and
		// before the hls_other group.
		initFunsPainting();
		AddonLF.addon(this, listFuntions); // add-on for listfunction

		listFuntions.add(new Object_HL(R.drawable.hls_other));
		listFuntions.add(new Object_HL(getString(R.string.Tutorial),
				R.drawable.hl_tutorial, new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						// The tutorial is started with INDEX 0 and HIDERG true as extras.
						Intent myIntent = new Intent(
								PhotoFramesItem_Activity.this,
								TutorialActivity.class);
						myIntent.putExtra("INDEX", 0);
						myIntent.putExtra("HIDERG", true);
						startActivity(myIntent);
					}
				}));
		// Review and MoreApp take a type constant instead of a listener, so no click code for them
		// is attached in this class.
		listFuntions.add(new Object_HL(getString(com.multiphoto.R.string.Review),
				R.drawable.hl_review, Object_HL.TYPE_Rate));
		listFuntions.add(new Object_HL(getString(com.multiphoto.R.string.MoreApp),
				com.dormeza.hdcameraeditor.R.drawable.ico_gift, Object_HL.TYPE_MORE));
		// The superclass initView is called only after every entry has been added, so listFuntions
		// is complete when it runs.
		super.initView();
	}

	/******************
	 * Load frames, text, etc...
	 *************/
	/* border */
	private void framesBorder() {
		// Every frames* method follows this pattern. When the KEY_SHOWFRAMES_START preference is
		// true, the first category's dialog opens by itself timeshow ms after setup. The
		// preference defaults to ComonApp.SHOWFRAMES_START. The category buttons are added in
		// either case.
		boolean isShow = pref.getBoolean(ComonApp.KEY_SHOWFRAMES_START,
				ComonApp.SHOWFRAMES_START);

		// The preference is read each time the category is built, so a changed setting takes
		// effect the next time this screen's view is initialised.
		if (isShow) {

			// The TimerTask runs on the Timer's own background thread. The dialog and toast are
			// therefore posted through runOnUiThread, because Android views must be touched from
			// the UI thread.
			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					PhotoFramesItem_Activity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {

							// The auto-opened picker goes straight to callDialog with the Luxury
							// list and skips checkActive, so no active-state check applies to it.
							callDialog(getString(R.string.Luxury),
									Center_Border.luxury());
							Toast.makeText(
									PhotoFramesItem_Activity.this
											.getBaseContext(),
									R.string.SelectAFrames,
									Toast.LENGTH_LONG).show();
						}
					});
				}
			};
			// Passing false creates a non-daemon timer thread. schedule then runs the task once,
			// timeshow milliseconds later.
			Timer t = new Timer(false);
			t.schedule(tt, timeshow);
		}
		// Four Border categories follow, each loaded from its own Center_Border list. Every click
		// goes through checkActive, so a button opens the picker only when its entry is active or
		// has just been unlocked.
		listFuntions.add(new Object_HL(getString(R.string.Luxury),
				com.dormeza.hdcameraeditor.R.drawable.fac_border_luxury,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Luxury),
								Center_Border.luxury(), hl);
					}
				}, this, true));
		listFuntions.add(new Object_HL(getString(R.string.Border),
				com.dormeza.hdcameraeditor.R.drawable.fac_border_normal,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Border),
								Center_Border.border(), hl);
					}
				}, this, true));
		listFuntions.add(new Object_HL(getString(R.string.Old),
				com.dormeza.hdcameraeditor.R.drawable.fac_border_old,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Old),
								Center_Border.old(), hl);
					}
				}, this, true));
		listFuntions.add(new Object_HL(getString(R.string.Color),
				com.dormeza.hdcameraeditor.R.drawable.fac_border_color,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Color),
								Center_Border.color(), hl);
					}
				}, this, true));
	}

	/** funny */
	private void framesFunny() {
		// Auto-opens the Funny list from Center_Funny.initFun() when the start preference allows
		// it. It then adds eight Center_Funny category buttons: Funny, Group, Animal, Electronics,
		// Celebrity, Women, Billboard and Cartoon.
		boolean isShow = pref.getBoolean(ComonApp.KEY_SHOWFRAMES_START,
				ComonApp.SHOWFRAMES_START);

		if (isShow) {

			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					PhotoFramesItem_Activity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The timed picker always opens Funny, the first of the eight buttons
							// added below.
							callDialog(getString(R.string.Funny),
									Center_Funny.initFun());
							Toast.makeText(
									PhotoFramesItem_Activity.this
											.getBaseContext(),
									R.string.SelectAFrames,
									Toast.LENGTH_LONG).show();
						}
					});
				}
			};
			Timer t = new Timer(false);
			t.schedule(tt, timeshow);
		}
		listFuntions.add(new Object_HL(getString(R.string.Funny),
				com.dormeza.hdcameraeditor.R.drawable.fca_fun,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Funny),
								Center_Funny.initFun(), hl);
					}
				}, this, true));
		listFuntions.add(new Object_HL(getString(R.string.Group),
				com.dormeza.hdcameraeditor.R.drawable.fca_group,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Group),
								Center_Funny.initGroup(), hl);
					}
				}, this, true));
		listFuntions.add(new Object_HL(getString(R.string.Animal),
				com.dormeza.hdcameraeditor.R.drawable.fca_animal,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Animal),
								Center_Funny.initAnimal(), hl);
					}
				}, this, true));
		listFuntions.add(new Object_HL(getString(R.string.Electronics),
				com.dormeza.hdcameraeditor.R.drawable.fca_phone,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Electronics),
								Center_Funny.initElectric(), hl);
					}
				}, this, true));
		listFuntions.add(new Object_HL(getString(R.string.Celebrity),
				com.dormeza.hdcameraeditor.R.drawable.fca_tropy,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						// Celebrity uses the four-argument checkActive with a null listDialog. The
						// reward dialog receives null, while the picker still opens initClem()
						// once the entry is active.
						checkActive(getString(R.string.Celebrity),
								Center_Funny.initClem(), null, hl);
					}
				}, this, false));
		listFuntions.add(new Object_HL(getString(R.string.Women),
				com.dormeza.hdcameraeditor.R.drawable.fca_girl,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Women),
								Center_Funny.initGirl(), hl);
					}
				}, this, false));
		listFuntions.add(new Object_HL(getString(R.string.Billboard),
				com.dormeza.hdcameraeditor.R.drawable.fca_other,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Billboard),
								Center_Funny.initBill(), hl);
					}
				}, this, false));
		listFuntions.add(new Object_HL(getString(R.string.Cartoon),
				com.dormeza.hdcameraeditor.R.drawable.fca_cartoon,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						// Cartoon also uses the four-argument checkActive with null, so only the
						// picker ever receives the initCartoon() list.
						checkActive(getString(R.string.Cartoon),
								Center_Funny.initCartoon(), null, hl);
					}
				}, this, false));
	}

	/* Autumn */
	private void framesAutumn() {
		// This category has a single button. The timed picker and the Autumn button both load
		// Center_Autumn.init().
		boolean isShow = pref.getBoolean(ComonApp.KEY_SHOWFRAMES_START,
				ComonApp.SHOWFRAMES_START);

		if (isShow) {

			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					PhotoFramesItem_Activity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							callDialog(getString(R.string.Autumn),
									Center_Autumn.init());
							Toast.makeText(
									PhotoFramesItem_Activity.this
											.getBaseContext(),
									R.string.SelectAFrames,
									Toast.LENGTH_LONG).show();
						}
					});
				}
			};
			Timer t = new Timer(false);
			t.schedule(tt, timeshow);
		}
		listFuntions.add(new Object_HL(getString(R.string.Autumn),
				com.dormeza.hdcameraeditor.R.drawable.fca_autumn,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Autumn),
								Center_Autumn.init(), hl);
					}
				}, this, true));
	}

	/* Baby Dress */
	private void framesBaby() {
		// Adds two categories: Baby from Center_Baby_Dre and Cartoon from Center_Baby_Car. Only
		// Baby is auto-opened.
		boolean isShow = pref.getBoolean(ComonApp.KEY_SHOWFRAMES_START,
				ComonApp.SHOWFRAMES_START);

		if (isShow) {

			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					PhotoFramesItem_Activity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							callDialog(getString(R.string.Baby),
									Center_Baby_Dre.init());
							Toast.makeText(
									PhotoFramesItem_Activity.this
											.getBaseContext(),
									R.string.SelectAFrames,
									Toast.LENGTH_LONG).show();
						}
					});
				}
			};
			Timer t = new Timer(false);
			t.schedule(tt, timeshow);
		}
		listFuntions.add(new Object_HL(getString(R.string.Baby),
				com.dormeza.hdcameraeditor.R.drawable.fca_baby,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Baby),
								Center_Baby_Dre.init(), hl);
					}
				}, this, true));

		listFuntions.add(new Object_HL(getString(R.string.Cartoon),
				com.dormeza.hdcameraeditor.R.drawable.fca_cartoon,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						// Cartoon passes null as the reward dialog's list through the
						// four-argument checkActive, while the picker gets Center_Baby_Car.init().
						checkActive(getString(R.string.Cartoon),
								Center_Baby_Car.init(), null, hl);
					}
				}, this, false));
	}

	/* billboard */
	private void framesBillboard() {
		// This category has a single button. Center_Billboard.init() feeds both the timed picker
		// and the Billboard button.
		boolean isShow = pref.getBoolean(ComonApp.KEY_SHOWFRAMES_START,
				ComonApp.SHOWFRAMES_START);

		if (isShow) {

			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					PhotoFramesItem_Activity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {

							callDialog(getString(R.string.Billboard),
									Center_Billboard.init());
							Toast.makeText(
									PhotoFramesItem_Activity.this
											.getBaseContext(),
									R.string.SelectAFrames,
									Toast.LENGTH_LONG).show();
						}
					});
				}
			};
			Timer t = new Timer(false);
			t.schedule(tt, timeshow);
		}
		listFuntions.add(new Object_HL(getString(R.string.Billboard),
				com.dormeza.hdcameraeditor.R.drawable.fca_billboard,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Billboard),
								Center_Billboard.init(), hl);
					}
				}, this, true));
	}

	/* face change */
	private void framesFacechange() {
		// Adds four Center_Face categories: Baby, Men, Women and Other. The timed picker opens the
		// Baby list under the Baby title.
		boolean isShow = pref.getBoolean(ComonApp.KEY_SHOWFRAMES_START,
				ComonApp.SHOWFRAMES_START);

		if (isShow) {

			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					PhotoFramesItem_Activity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {

							// The auto-open shows initBaby(), the same list the first button below
							// opens.
							callDialog(getString(R.string.Baby),
									Center_Face.initBaby());
							Toast.makeText(
									PhotoFramesItem_Activity.this
											.getBaseContext(),
									R.string.SelectAFrames,
									Toast.LENGTH_LONG).show();
						}
					});
				}
			};
			Timer t = new Timer(false);
			t.schedule(tt, timeshow);
		}
		listFuntions.add(new Object_HL(getString(R.string.Baby),
				com.dormeza.hdcameraeditor.R.drawable.fca_baby,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Baby),
								Center_Face.initBaby(), hl);
					}
				}, this, true));
		listFuntions.add(new Object_HL(getString(R.string.Men),
				com.dormeza.hdcameraeditor.R.drawable.fca_men,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Men),
								Center_Face.initMen(), hl);
					}
				}, this, false));
		listFuntions.add(new Object_HL(getString(R.string.Women),
				com.dormeza.hdcameraeditor.R.drawable.fca_girl,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Women),
								Center_Face.initWomen(), hl);
					}
				}, this, false));
		listFuntions.add(new Object_HL(getString(R.string.Other),
				com.dormeza.hdcameraeditor.R.drawable.fca_other,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Other),
								Center_Face.initOther(), hl);
					}
				}, this, false));
	}

	/* flower dress */
	private void framesFlower() {
		// Adds seven colour categories plus Other, all from Center_Flower. Green is the one the
		// timer auto-opens.
		boolean isShow = pref.getBoolean(ComonApp.KEY_SHOWFRAMES_START,
				ComonApp.SHOWFRAMES_START);

		if (isShow) {
			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					PhotoFramesItem_Activity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							callDialog(getString(R.string.Green),
									Center_Flower.initGreen());
							Toast.makeText(
									PhotoFramesItem_Activity.this
											.getBaseContext(),
									R.string.SelectAFrames,
									Toast.LENGTH_LONG).show();
						}
					});
				}
			};
			Timer t = new Timer(false);
			t.schedule(tt, timeshow);
		}
		listFuntions.add(new Object_HL(getString(R.string.Green),
				com.dormeza.hdcameraeditor.R.drawable.fca_green,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Green),
								Center_Flower.initGreen(), hl);
					}
				}, this, true));
		listFuntions.add(new Object_HL(getString(R.string.Pink),
				com.dormeza.hdcameraeditor.R.drawable.fca_pink,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Pink),
								Center_Flower.initPink(), hl);
					}
				}, this, true));
		listFuntions.add(new Object_HL(getString(R.string.Purple),
				com.dormeza.hdcameraeditor.R.drawable.fca_purle,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						// The Purple button loads Center_Flower.initPuple(), spelled as it stands.
						checkActive(getString(R.string.Purple),
								Center_Flower.initPuple(), hl);
					}
				}, this, true));
		listFuntions.add(new Object_HL(getString(R.string.Red),
				com.dormeza.hdcameraeditor.R.drawable.fca_red,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Red),
								Center_Flower.initRed(), hl);
					}
				}, this, false));
		listFuntions.add(new Object_HL(getString(R.string.Yealow),
				com.dormeza.hdcameraeditor.R.drawable.fca_yealow,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Yealow),
								Center_Flower.initYealow(), hl);
					}
				}, this, false));
		listFuntions.add(new Object_HL(getString(R.string.Blue),
				com.dormeza.hdcameraeditor.R.drawable.fca_blue,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Blue),
								Center_Flower.initBlue(), hl);
					}
				}, this, false));
		listFuntions.add(new Object_HL(getString(R.string.White),
				com.dormeza.hdcameraeditor.R.drawable.fca_white,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.White),
								Center_Flower.initWhite(), hl);
					}
				}, this, false));
		listFuntions.add(new Object_HL(getString(R.string.Other),
				com.dormeza.hdcameraeditor.R.drawable.fca_other,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Other),
								Center_Flower.initOther(), hl);
					}
				}, this, false));

	}

	/* halow*/
	private void framesHallowen() {
		// The title is the literal "Halloween" rather than a string resource. The same text is
		// used for the timed picker, the button label and checkActive.
		boolean isShow = pref.getBoolean(ComonApp.KEY_SHOWFRAMES_START,
				ComonApp.SHOWFRAMES_START);

		if (isShow) {

			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					PhotoFramesItem_Activity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {

							callDialog("Halloween", Center_Halloween.init());
							Toast.makeText(
									PhotoFramesItem_Activity.this
											.getBaseContext(),
									R.string.SelectAFrames,
									Toast.LENGTH_LONG).show();
						}
					});
				}
			};
			Timer t = new Timer(false);
			t.schedule(tt, timeshow);
		}

		listFuntions.add(new Object_HL("Halloween",
				com.dormeza.hdcameraeditor.R.drawable.fca_hallowen,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive("Halloween", Center_Halloween.init(), hl);
					}
				}, this, true));
	}

	/* love and valentine */
	private void framesLove() {
		// Love and Valentine both come from Center_Love and share the fca_love icon. Only Love can
		// auto-open.
		boolean isShow = pref.getBoolean(ComonApp.KEY_SHOWFRAMES_START,
				ComonApp.SHOWFRAMES_START);

		if (isShow) {

			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					PhotoFramesItem_Activity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							callDialog(getString(R.string.Love),
									Center_Love.initLove());
							Toast.makeText(
									PhotoFramesItem_Activity.this
											.getBaseContext(),
									R.string.SelectAFrames,
									Toast.LENGTH_LONG).show();
						}
					});
				}
			};
			Timer t = new Timer(false);
			t.schedule(tt, timeshow);
		}

		// This entry uses the Object_HL constructor with only label, icon and listener, without
		// the trailing context and flag passed by most other buttons.
		listFuntions.add(new Object_HL(getString(R.string.Love),
				com.dormeza.hdcameraeditor.R.drawable.fca_love,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Love),
								Center_Love.initLove(), hl);
					}
				}));
		// Valentine uses a literal title and opens Center_Love.initValentine().
		listFuntions.add(new Object_HL("Valentine",
				com.dormeza.hdcameraeditor.R.drawable.fca_love,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive("Valentine", Center_Love.initValentine(), hl);
					}
				}));

	}

	/* men */
	private void framesMen() {
		// This category has a single button. Center_Men.init() feeds both the timed picker and the
		// Men button.
		boolean isShow = pref.getBoolean(ComonApp.KEY_SHOWFRAMES_START,
				ComonApp.SHOWFRAMES_START);

		if (isShow) {
			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					PhotoFramesItem_Activity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							callDialog(getString(R.string.Men),
									Center_Men.init());
							Toast.makeText(
									PhotoFramesItem_Activity.this
											.getBaseContext(),
									R.string.SelectAFrames,
									Toast.LENGTH_LONG).show();
						}
					});
				}
			};
			Timer t = new Timer(false);
			t.schedule(tt, timeshow);

		}
		listFuntions.add(new Object_HL(getString(R.string.Men),
				com.dormeza.hdcameraeditor.R.drawable.fca_men,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Men), Center_Men.init(),
								hl);
					}
				}, this, true));
	}

	/* Nature */
	private void framesNature() {
		// This category has a single button loaded from Center_Nature.init(). Its icon is the
		// generic fca_other drawable.
		boolean isShow = pref.getBoolean(ComonApp.KEY_SHOWFRAMES_START,
				ComonApp.SHOWFRAMES_START);

		if (isShow) {
			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					PhotoFramesItem_Activity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							callDialog(getString(R.string.Nature),
									Center_Nature.init());
							Toast.makeText(
									PhotoFramesItem_Activity.this
											.getBaseContext(),
									R.string.SelectAFrames,
									Toast.LENGTH_LONG).show();
						}
					});
				}
			};
			Timer t = new Timer(false);
			t.schedule(tt, timeshow);
		}

		listFuntions.add(new Object_HL(getString(R.string.Nature),
				com.dormeza.hdcameraeditor.R.drawable.fca_other,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Nature),
								Center_Nature.init(), hl);
					}
				}, this, true));

	}

	/* School */
	private void framesSchool() {
		// This category has a single button. Center_School.init() feeds both the timed picker and
		// the School button.
		boolean isShow = pref.getBoolean(ComonApp.KEY_SHOWFRAMES_START,
				ComonApp.SHOWFRAMES_START);

		if (isShow) {
			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					PhotoFramesItem_Activity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							callDialog(getString(R.string.School),
									Center_School.init());
							Toast.makeText(
									PhotoFramesItem_Activity.this
											.getBaseContext(),
									R.string.SelectAFrames,
									Toast.LENGTH_LONG).show();
						}
					});
				}
			};
			Timer t = new Timer(false);
			t.schedule(tt, timeshow);
		}

		listFuntions.add(new Object_HL(getString(R.string.School),
				com.dormeza.hdcameraeditor.R.drawable.fca_shool,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.School),
								Center_School.init(), hl);
					}
				}, this, true));

	}

	/* sea */
	private void framesSea() {
		// The sea category is titled with the Beach string while its frames come from
		// Center_Sea.init().
		boolean isShow = pref.getBoolean(ComonApp.KEY_SHOWFRAMES_START,
				ComonApp.SHOWFRAMES_START);

		if (isShow) {
			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					PhotoFramesItem_Activity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							callDialog(getString(R.string.Beach),
									Center_Sea.init());
							Toast.makeText(
									PhotoFramesItem_Activity.this
											.getBaseContext(),
									R.string.SelectAFrames,
									Toast.LENGTH_LONG).show();
						}
					});
				}
			};
			Timer t = new Timer(false);
			t.schedule(tt, timeshow);
		}

		listFuntions.add(new Object_HL(getString(R.string.Beach),
				com.dormeza.hdcameraeditor.R.drawable.fca_sea,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Beach),
								Center_Sea.init(), hl);
					}
				}, this, true));

	}

	/* Wedding */
	private void framesWedding() {
		// This category has a single button. Center_Wedding.init() feeds both the timed picker and
		// the Wedding button.
		boolean isShow = pref.getBoolean(ComonApp.KEY_SHOWFRAMES_START,
				ComonApp.SHOWFRAMES_START);

		if (isShow) {
			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					PhotoFramesItem_Activity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							callDialog(getString(R.string.Wedding),
									Center_Wedding.init());
							Toast.makeText(
									PhotoFramesItem_Activity.this
											.getBaseContext(),
									R.string.SelectAFrames,
									Toast.LENGTH_LONG).show();
						}
					});
				}
			};
			Timer t = new Timer(false);
			t.schedule(tt, timeshow);
		}

		// Like the Love entries, this button uses the three-argument Object_HL constructor.
		listFuntions.add(new Object_HL(getString(R.string.Wedding),
				com.dormeza.hdcameraeditor.R.drawable.fca_wedding,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Wedding),
								Center_Wedding.init(), hl);
					}
				}));

	}

	/**
	 * Adds two Center_Xmas layouts: Vertical from initA, which can auto-open, and Horizontal from
	 * initB.
	 */
	private void framesXmas() {
		boolean isShow = pref.getBoolean(ComonApp.KEY_SHOWFRAMES_START,
				ComonApp.SHOWFRAMES_START);

		if (isShow) {
			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					PhotoFramesItem_Activity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							callDialog(getString(R.string.Vertical),
									Center_Xmas.initA());
							Toast.makeText(
									PhotoFramesItem_Activity.this
											.getBaseContext(),
									R.string.SelectAFrames,
									Toast.LENGTH_LONG).show();
						}
					});
				}
			};
			Timer t = new Timer(false);
			t.schedule(tt, timeshow);
		}

		listFuntions.add(new Object_HL(getString(R.string.Vertical),
				com.dormeza.hdcameraeditor.R.drawable.fca_xmasa,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Vertical),
								Center_Xmas.initA(), hl);
					}
				}, this, true));
		listFuntions.add(new Object_HL(getString(R.string.Horizontal),
				com.dormeza.hdcameraeditor.R.drawable.fca_xmasb,
				new Object_HL.ReadyListener() {
					@Override
					public void onItemClick(View view, int index, Object_HL hl) {
					}

					@Override
					public void onClick(View view, Object_HL hl) {
						checkActive(getString(R.string.Horizontal),
								Center_Xmas.initB(), hl);
					}
				}, this, false));
	}

	/*********** dialog *****************/
	private void checkActive(String name, List<Object_Photo> list, Object_HL objHL) {
		// Gatekeeper in front of the picker. An active entry opens the named list at once.
		// Otherwise the reward setup dialog is shown, and the picker opens only after that dialog
		// closes with the entry marked active.
		if (objHL.isActive()) {
			callDialog(name, list);
		} else {
			// dialog_Setup is created once and then reused. Each call installs a new listener that
			// captures this call's name, list and objHL.
			if (dialog_Setup == null) {
				dialog_Setup = new Dialog_Setup_rewand(this);
			}
			dialog_Setup.setReadyListener(new Dialog_Setup_rewand.ReadyListener() {
				@Override
				public void onRewand() {
					// The reward callback only marks the entry active. Opening the picker is left
					// to onDialogClose.
					objHL.setActive(getBaseContext(), true);
				}

				@Override
				public void onAdClose() {
				}

				@Override
				public void onDialogClose() {
					// Active state is checked again when the dialog closes, so closing it without
					// a reward leaves the picker shut. After an unlock, notifyDataSetChanged
					// redraws the function bar so the entry shows its new state.
					if(objHL.isActive()){
						callDialog(name, list);
						((AdapterF) hlFuntion.getAdapter()).notifyDataSetChanged();
					}
				}
			});
			// show runs before setList, so the list reaches the setup dialog after the dialog is
			// already on screen.
			dialog_Setup.show();
			dialog_Setup.setList(list);
		}
	}

	/**
	 * Works like the three-argument gate, except the setup dialog is given listDialog while the
	 * picker still opens list after an unlock. Callers in this class pass null for listDialog.
	 */
	private void checkActive(String name, List<Object_Photo> list,
                             List<Object_Photo> listDialog, Object_HL objHL) {
		if (objHL.isActive()) {
			callDialog(name, list);
		} else {
			if (dialog_Setup == null) {
				dialog_Setup = new Dialog_Setup_rewand(this);
			}
			dialog_Setup
					.setReadyListener(new Dialog_Setup_rewand.ReadyListener() {
						@Override
						public void onRewand() {
							objHL.setActive(getBaseContext(), true);
						}

						@Override
						public void onAdClose() {
						}

						@Override
						public void onDialogClose() {
							if(objHL.isActive()){
								callDialog(name, list);
								((AdapterF) hlFuntion.getAdapter())
										.notifyDataSetChanged();
							}
						}
					});
			dialog_Setup.show();
			// Here the setup dialog receives listDialog, not the list the picker will open.
			dialog_Setup.setList(listDialog);
		}
	}

	/**** end check active ****/
	private void callDialog(String name, List<Object_Photo> list) {
		// On the first call the picker is built with its pick listener and shown right away. Later
		// calls reuse that dialog and only change its title and list.
		if (dialog_FrameMain == null) {
			dialog_FrameMain = new Dialog_FrameMain(this, null,
					new Dialog_FrameMain.ReadyListener() {
						@Override
						public void onItemClick(Object_Photo objPhoto) {
							// setFrames is inherited. Every pick from this picker passes false as
							// its second argument.
							setFrames(objPhoto, false);
							// When listRecent is null, a pick still applies the frame but nothing
							// is recorded.
							if (listRecent != null) {
								int i;
								// Removes the first earlier entry with the same thumbnail URL
								// string, so picking a frame again moves it instead of duplicating
								// it. For example, [A, B, C] with B picked becomes [B, A, C], and
								// picking a new frame D gives [D, A, B, C].
								for (i = 0; i < listRecent.size(); i++) {
									if (listRecent
											.get(i)
											.getUrlThuml()
											.equals(objPhoto.getUrlThuml())) {
										listRecent.remove(i);
										break;
									}
								}
								// Inserting at index 0 keeps the list ordered newest first. That
								// is why the trimming below drops entries from the tail.
								listRecent.add(0, objPhoto);
								int size = listRecent.size();
								// The cap comes from the MAX_RECENT preference and falls back to
								// 75 when unset. The loop removes index max on every pass because
								// each removal shifts the tail left. With max 75 and 77 entries
								// after the insert, it runs for i = 75 and 76 and removes position
								// 75 twice, leaving exactly 75.
								int max = pref.getInt(ComonApp.MAX_RECENT, ComonApp.MAX_RECENT_Default);
								
								if (listRecent.size() > max) {
									for (i = max; i < size; i++)
										listRecent.remove(max);
								}
							}
						}
					});
			dialog_FrameMain.show();
		}
		// setList runs on every call, and on the first call it comes after the initial show.
		dialog_FrameMain.setList(name, list);
		// Reopens the reused picker if the user dismissed it since the last call.
		if (dialog_FrameMain != null && !dialog_FrameMain.isShowing()) {
			dialog_FrameMain.show();
		}

	}
}
