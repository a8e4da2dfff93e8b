/*
 * Appends the add-on menu of the photo editor to a list the caller supplies, in a fixed order.
 * First comes a header entry for the style group and seven style categories, then a header entry
 * for the sticker group and the sticker and emoji categories. Each category pairs a title, an icon
 * drawable and an item list from CenterStyle, CenterSticker or CenterEnimo, and all of them are
 * tagged TYPE_PHOTOSTRING. The method only adds, so calling it twice on the same list duplicates
 * every entry, and list positions follow the insertion order below.
 */
package com.main;

import android.app.Activity;

import com.atc.libapp.R;
import com.bean.Object_HL;
import com.data.CenterEnimo;
import com.data.CenterSticker;
import com.data.CenterStyle;

import java.util.List;

public class AddonLF {
	/**
	 * The one local variable is reused for each entry, and every object is added right after it is
	 * built, so reassigning it drops nothing. Titles come from string resources through the
	 * activity, except those written as literals, which are the same text whatever the device
	 * locale.
	 */
	public static void addon(Activity mActivity, List<Object_HL> listFuntions) {
		Object_HL mobj = null;

		// The constructor that takes only a drawable makes a group header entry: no title, no item
		// list and no type.
		mobj = new Object_HL(R.drawable.hls_styles);
		listFuntions.add(mobj);

		mobj = new Object_HL(mActivity.getString(R.string.Hat),
				R.drawable.hl_hat, CenterStyle.listStyleMu(), Object_HL.TYPE_PHOTOSTRING);
		listFuntions.add(mobj);

		mobj = new Object_HL(mActivity.getString(R.string.Hair),
				R.drawable.hl_toc, CenterStyle.listStyleToc(), Object_HL.TYPE_PHOTOSTRING);
		listFuntions.add(mobj);

		mobj = new Object_HL(mActivity.getString(R.string.Glasses),
				R.drawable.hl_glass, CenterStyle.listStyleGlass(), Object_HL.TYPE_PHOTOSTRING);
		listFuntions.add(mobj);

		mobj = new Object_HL(mActivity.getString(R.string.Beard),
				R.drawable.hl_rau, CenterStyle.listStyleRau(), Object_HL.TYPE_PHOTOSTRING);
		listFuntions.add(mobj);

		mobj = new Object_HL(mActivity.getString(R.string.Hand),
				R.drawable.hl_hand, CenterStyle.listHand(), Object_HL.TYPE_PHOTOSTRING);
		listFuntions.add(mobj);

		mobj = new Object_HL(mActivity.getString(R.string.Ear),
				R.drawable.hl_ear, CenterStyle.listEar(), Object_HL.TYPE_PHOTOSTRING);
		listFuntions.add(mobj);

		// From here on, many entries use the longer constructor that also takes the activity and
		// false. The style entries above leave those two arguments out.
		mobj = new Object_HL(mActivity.getString(R.string.Tattoo),
				R.drawable.hl_tattoo, CenterStyle.listTattoo(), Object_HL.TYPE_PHOTOSTRING, mActivity,
				false);
		listFuntions.add(mobj);

		// Second group header. Every entry after it belongs to the sticker group, which draws its
		// lists from both CenterSticker and CenterEnimo.
		mobj = new Object_HL(R.drawable.hls_sticker);
		listFuntions.add(mobj);

		mobj = new Object_HL("Chat", R.drawable.hl_chat,
				CenterSticker.listStickerChat(), Object_HL.TYPE_PHOTOSTRING);
		listFuntions.add(mobj);

		mobj = new Object_HL("Feel", R.drawable.hl_feel,
				CenterSticker.listStickyBubblefeel(), Object_HL.TYPE_PHOTOSTRING);
		listFuntions.add(mobj);

		mobj = new Object_HL("Tag", R.drawable.hl_tag,
				CenterSticker.listStickyTag(), Object_HL.TYPE_PHOTOSTRING);
		listFuntions.add(mobj);

		mobj = new Object_HL(mActivity.getString(R.string.Cute),
				R.drawable.hl_cute, CenterSticker.listStickyCute(), Object_HL.TYPE_PHOTOSTRING);
		listFuntions.add(mobj);

		mobj = new Object_HL(mActivity.getString(R.string.Trace),
				R.drawable.hl_trace, CenterSticker.listStickyTrace(), Object_HL.TYPE_PHOTOSTRING);
		listFuntions.add(mobj);

		mobj = new Object_HL("Valentine", R.drawable.hl_valentin,
				CenterSticker.listStickyValentine(), Object_HL.TYPE_PHOTOSTRING);
		listFuntions.add(mobj);

		mobj = new Object_HL(mActivity.getString(R.string.Flower),
				R.drawable.hl_fllower, CenterSticker.listStickyFlower(), Object_HL.TYPE_PHOTOSTRING);
		listFuntions.add(mobj);

		mobj = new Object_HL(mActivity.getString(R.string.Love),
				R.drawable.hl_love2, CenterSticker.listLoveAll(), Object_HL.TYPE_PHOTOSTRING,
				mActivity, false);
		listFuntions.add(mobj);

		mobj = new Object_HL(mActivity.getString(R.string.stuffedtoy),
				R.drawable.hl_gaubong, CenterSticker.listStickyGauBong(), Object_HL.TYPE_PHOTOSTRING,
				mActivity, false);
		listFuntions.add(mobj);

		mobj = new Object_HL(mActivity.getString(R.string.TrollFace),
				R.drawable.hl_mene, CenterEnimo.listEnimoMeme(), Object_HL.TYPE_PHOTOSTRING, mActivity,
				false);
		listFuntions.add(mobj);

		mobj = new Object_HL(mActivity.getString(R.string.Smileys),
				R.drawable.hl_smileyvang, CenterEnimo.listVangDen(), Object_HL.TYPE_PHOTOSTRING,
				mActivity, false);
		listFuntions.add(mobj);

		// The title is the localized Smileys text followed by the literal " Chat", so it differs
		// from the previous entry only by that suffix.
		mobj = new Object_HL(mActivity.getString(R.string.Smileys) + " Chat",
				R.drawable.hl_smilaysms, CenterEnimo.listEnimo2(), Object_HL.TYPE_PHOTOSTRING,
				mActivity, false);
		listFuntions.add(mobj);

		mobj = new Object_HL("Android Emoji", R.drawable.hl_androidemoji,
				CenterSticker.listStickyAndroidEmoji(), Object_HL.TYPE_PHOTOSTRING, mActivity, false);
		listFuntions.add(mobj);

		mobj = new Object_HL("Emoji 1", R.drawable.hl_emoji1,
				CenterSticker.listStickyEmoji4(), Object_HL.TYPE_PHOTOSTRING, mActivity, false);
		listFuntions.add(mobj);

		mobj = new Object_HL("Emoji 2", R.drawable.hl_emoji2,
				CenterSticker.listStickyEmoji5(), Object_HL.TYPE_PHOTOSTRING, mActivity, false);
		listFuntions.add(mobj);

		mobj = new Object_HL("White Border", R.drawable.hl_wborder,
				CenterSticker.listStickyWhiteBorder(), Object_HL.TYPE_PHOTOSTRING, mActivity, false);
		listFuntions.add(mobj);

		mobj = new Object_HL("XMas", R.drawable.hl_noen,
				CenterEnimo.listNoenFull(), Object_HL.TYPE_PHOTOSTRING, mActivity, false);
		listFuntions.add(mobj);

		mobj = new Object_HL(mActivity.getString(R.string.Snowman),
				R.drawable.hl_snowman, CenterSticker.listStickySnownman(), Object_HL.TYPE_PHOTOSTRING,
				mActivity, false);
		listFuntions.add(mobj);

		mobj = new Object_HL(mActivity.getString(R.string.Animal),
				R.drawable.hl_animal, CenterEnimo.listEnimoAnimal(), Object_HL.TYPE_PHOTOSTRING,
				mActivity, false);
		listFuntions.add(mobj);

		mobj = new Object_HL(mActivity.getString(R.string.Panda),
				R.drawable.hl_panda, CenterSticker.listStickyPanda(), Object_HL.TYPE_PHOTOSTRING,
				mActivity, false);
		listFuntions.add(mobj);

		mobj = new Object_HL(mActivity.getString(R.string.Monster),
				R.drawable.hl_monter, CenterEnimo.listEnimo3(), Object_HL.TYPE_PHOTOSTRING, mActivity,
				false);
		listFuntions.add(mobj);

		mobj = new Object_HL(mActivity.getString(R.string.Tree),
				R.drawable.hl_tree, CenterSticker.listStickyTree(), Object_HL.TYPE_PHOTOSTRING,
				mActivity, false);
		listFuntions.add(mobj);

		mobj = new Object_HL("Chibi", R.drawable.hl_chibi,
				CenterEnimo.listEnimoChibi(), Object_HL.TYPE_PHOTOSTRING, mActivity, false);
		listFuntions.add(mobj);

		mobj = new Object_HL("Halloween", R.drawable.hl_halloween,
				CenterEnimo.listHalloFull(), Object_HL.TYPE_PHOTOSTRING, mActivity, false);
		listFuntions.add(mobj);

	}
}
