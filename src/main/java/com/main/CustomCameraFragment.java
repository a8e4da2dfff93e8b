/*
 * Camera screen built on the TuSdk camera fragment that adds buttons for the gallery, filters, an
 * overlay picker, a collage picker, frames and a popup menu. loadView binds the views and
 * publishes the activity and two views through static fields, which onDestroy clears. The overlay
 * strip is built on the first press of the overlay button. Tapping an item loads its full image
 * over the preview through Picasso, and tapping it again or tapping position 0 hides it. Collage
 * picks come back through onActivityResult and go on to a grid activity, and the back key closes
 * the filter panel before offering an exit dialog.
 */
package com.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import com.appstore.CommonStore;
import com.bean.Object_Photo;
import com.data.ComonApp;
import com.data.Constant;
import com.data.Overlay3;
import com.dialog.Dialog_AboutUs;
import com.dialog.Dialog_Exit;
import com.dialog.Dialog_SettingCam;
import com.dialog.Dialog_UpdateApp;
import com.garnevan.SPref;
import com.garnevan.SendMail;
import com.quickaction.ActionItem;
import com.quickaction.QuickAction;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;
import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.List;

import org.lasque.tusdk.core.view.widget.button.TuSdkImageButton;
import org.lasque.tusdk.impl.components.camera.TuCameraFilterView;
import org.lasque.tusdk.impl.components.camera.TuCameraFragment;

public class CustomCameraFragment extends TuCameraFragment {

    ViewFlipper vfGroup;
    TuCameraFilterView filterBar;
    HListView hlObject;
    /**
     * These are static and reassigned in every loadView. They refer to the most recently loaded
     * fragment's activity and views, until that fragment is destroyed.
     */
    public static Activity mActivity;
    public static TuSdkImageButton btnGallery;
    public static ImageView imgOverlay;
    /**
     * List position of the overlay now shown, or -1 for none; the click handler compares against
     * it so a second tap on the same item hides it.
     */
    int overlayIndex = -1;
    /**
     * Built on the first back press that reaches the exit branch, then reused for later presses.
     */
    Dialog_Exit dialogExit;
    /**
     * Static, so it is shared by every instance and survives recreation; it is set only through
     * setReadyListener and may still be null when read.
     */
    private static ReadyListener readyListener;

    boolean doubleBackToExitPressedOnce = false;
    boolean checkExit = false;

    /**
     * Host callback; in this class only setting() is invoked, after the settings dialog confirms.
     */
    public interface ReadyListener {
        public void setting();

        public void fillGallery(Bitmap bitmap);
    }

    @Override
    public void onResume() {
        // Resets the stored KEY_CLASS preference to an empty string on every resume, before the
        // superclass resume runs.
        new SPref(getActivity()).set(ComonApp.KEY_CLASS, "");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Clears the statics only if they still hold this fragment's activity, so a newer fragment
        // that already overwrote them keeps its references.
        if (mActivity == getActivity()) {
            mActivity = null;
            btnGallery = null;
            imgOverlay = null;
        }
        super.onDestroy();
    }

    public static void setReadyListener(ReadyListener l) {
        readyListener = l;
    }

    /**
     * Layout for the camera screen, exposed statically so it can be read without an instance.
     */
    public static int getLayoutId() {
        return com.dormeza.hdcameraeditor.R.layout.camera_custom;
    }

    @Override
    protected void loadView(ViewGroup view) {
        // The superclass builds its views first, which getViewById lookups below depend on.
        super.loadView(view);
        mActivity = getActivity();
        imgOverlay = (ImageView) view.findViewById(com.atc.libgrid.R.id.overlaypanel);
        filterBar = (TuCameraFilterView) getViewById(org.lasque.tusdk.R.id.lsq_group_filter_view);
        vfGroup = (ViewFlipper) view.findViewById(com.atc.libgrid.R.id.viewFlipper1);
        btnGallery = (TuSdkImageButton) view.findViewById(com.dormeza.hdcameraeditor.R.id.lsq_gallery);
        btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(mActivity, GalleryActivity.class);
                startActivity(myIntent);
            }
        });
        // The filter and overlay buttons share one group panel, and the ViewFlipper shows child 0
        // for filters or child 1 for overlays.
        TuSdkImageButton btnFilter = (TuSdkImageButton) getViewById(org.lasque.tusdk.R.id.lsq_filterButton);
        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterBar.showGroupView();
                vfGroup.setDisplayedChild(0);
            }
        });

        TuSdkImageButton btnOverlay = (TuSdkImageButton) view.findViewById(com.dormeza.hdcameraeditor.R.id.lsq_overlayButton);
        btnOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterBar.showGroupView();
                vfGroup.setDisplayedChild(1);
                // Lazy setup: the adapter and item listener are attached once, and later presses
                // only reopen the panel and flip to the overlay page.
                if (hlObject == null) {
                    hlObject = (HListView) view.findViewById(org.lasque.tusdk.R.id.hlOverlay);
                    // The same list backs both the adapter and the click handler, so click
                    // positions index directly into it.
                    final List<Object_Photo> listOverlay = Overlay3.getList();
                    HLAdapter adapterObject = new HLAdapter(listOverlay);
                    hlObject.setAdapter(adapterObject);

                    hlObject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long l) {
                            final ProgressBar progressBar = (ProgressBar) view.findViewById(com.atc.libgrid.R.id.progressBar1);
                            // Example: with overlayIndex -1, tapping position 3 shows and loads
                            // item 3 and stores 3. Tapping 3 again hides it and resets to -1.
                            // Position 0 always hides the overlay and acts as a "none" entry.
                            if (position == 0 || overlayIndex == position) {
                                progressBar.setVisibility(View.GONE);
                                imgOverlay.setVisibility(View.GONE);
                                overlayIndex = -1;
                            } else {
                                overlayIndex = position;
                                // The spinner stays visible until Picasso reports back, and both
                                // success and error hide it.
                                progressBar.setVisibility(View.VISIBLE);
                                imgOverlay.setVisibility(View.VISIBLE);
                                Picasso.with(mActivity).load(listOverlay.get(position).getUrlFull())
                                        .into(imgOverlay, new Callback() {

                                            @Override
                                            public void onSuccess() {
                                                progressBar.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onError() {
                                                progressBar.setVisibility(View.GONE);
                                            }
                                        });
                            }
                        }
                    });
                }
            }
        });

        TuSdkImageButton lsq_collage = (TuSdkImageButton) view.findViewById(com.dormeza.hdcameraeditor.R.id.lsq_collage);
        lsq_collage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mActivity, MultiPhotoActivity.class);
                i.setAction(ComonApp.ACTION_MULTIPLE_PICK);
                // Caps the multi-pick at 9 photos, and the prompt text is formatted with the
                // matching "1 to 9" range.
                i.putExtra("KEY_NUMBER_PHOTO", 9);
                i.putExtra("KEY_NUMBER_STR_PHOTO", String.format(getResources().getString(com.atc.libapp.R.string.choicephotomes), "1 to 9"));
                // Request code 200 is the one handled in onActivityResult.
                startActivityForResult(i, 200);
            }
        });

        TuSdkImageButton lsq_more = (TuSdkImageButton) view.findViewById(com.dormeza.hdcameraeditor.R.id.lsq_more);
        lsq_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent myIntent = new Intent(mActivity, PhotoFrames_Activity.class);
                startActivity(myIntent);
            }
        });

        TuSdkImageButton lsq_menu = (TuSdkImageButton) view.findViewById(com.dormeza.hdcameraeditor.R.id.lsq_menu);
        lsq_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh popup menu with its items is built on every tap.
                QuickAction menu = new QuickAction(mActivity, 1);

                ActionItem moreapp = new ActionItem(3, com.multiphoto.R.string.MoreApp, com.atc.libgrid.R.drawable.min_moreapp);
                ActionItem rate = new ActionItem(6, com.multiphoto.R.string.Review, com.atc.libgrid.R.drawable.min_review);
                ActionItem setting = new ActionItem(1, "Setting", com.atc.libgrid.R.drawable.min_setting);
                ActionItem privacy = new ActionItem(7, com.multiphoto.R.string.PrivacyPolicy, com.atc.libgrid.R.drawable.min_policy);


                // Items appear in the order rate, more apps, setting, privacy, with action ids 6,
                // 3, 1 and 7.
                menu.addActionItem(rate);
                menu.addActionItem(moreapp);
                menu.addActionItem(setting);
                menu.addActionItem(privacy);

                menu.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
                    @Override
                    public void onItemClick(QuickAction source, int pos, int actionId) {
                        // Dispatches on the action id given to each ActionItem, not on the item's
                        // position in the menu.
                        switch (actionId) {
                            case 7:
                                // Opens the policy address held in a string resource through an
                                // ACTION_VIEW intent.
                                Intent iurl = new Intent(Intent.ACTION_VIEW, Uri.parse(mActivity.getString(com.multiphoto.R.string.policyUrl2)));
                                mActivity.startActivity(iurl);
                                break;
                            case 6:
                                CommonStore.gotoDetailApp(mActivity);
                                break;
                            case 1:
                                new Dialog_SettingCam(mActivity, new Dialog_SettingCam.ReadyListener() {

                                    @Override
                                    public void onOk() {
                                        // The listener is static and set through setReadyListener.
                                        // It may not have been set yet, hence the null check.
                                        if (readyListener != null)
                                            readyListener.setting();
                                    }
                                }).show();
                                break;
                            case 5:
                                new Dialog_UpdateApp(mActivity).show();
                                break;
                            case 2:
                                SendMail.send(mActivity);
                                break;
                            case 3:
                                final Intent myIntent = new Intent(mActivity, AppActivity.class);
                                startActivity(myIntent);
                                break;
                            case 4:
                                new Dialog_AboutUs(mActivity).show();
                                break;
                            default:
                                break;
                        }
                    }
                });
                menu.show(v);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped, so the intent data is read only on RESULT_OK.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case 200:
                // Expects the picker to return a String array extra named "all_path", which is
                // forwarded unchanged under Constant.LIST_PHOTO.
                String[] all_path = data
                        .getStringArrayExtra("all_path");
                Intent myIntent = new Intent(mActivity, GridPhoto_Activity.class);
                myIntent.putExtra(Constant.LIST_PHOTO, all_path);
                startActivity(myIntent);
                break;
        }

    }

    @Override
    public boolean onBackPressed() {
        // When the filter panel is visible, a back press only closes it by simulating a click on
        // its close button.
        if (filterBar.isShown()) {
            filterBar.getCloseButton().performClick();
        } else {
            if (dialogExit == null) {
                dialogExit = new Dialog_Exit(mActivity, new Dialog_Exit.ReadyListener() {

                    @Override
                    public void onOk() {
                        // Finishes the host activity and resets CameraActivity.isFirstStart so the
                        // next launch is not treated as the first.
                        mActivity.finish();
                        CameraActivity.isFirstStart = false;
                    }


                    @Override
                    public void onNo() {
                        dialogExit.dismiss();
                    }
                });
            }
            dialogExit.show();
        }
        return false;
    }

    /**
     * Horizontal overlay thumbnail adapter; it reads the static mActivity, which loadView sets
     * before the adapter is created.
     */
    public class HLAdapter extends BaseAdapter {

        private List<Object_Photo> listPhoto = new ArrayList<Object_Photo>();
        /**
         * Running tally of thumbnail failures; while isCountError is true, failures raise it and
         * successes lower it. Once a failure finds it above 10, isCountError turns false for good
         * and the tally freezes.
         */
        int countError = 0;
        boolean isCountError = true;
        /**
         * Square thumbnail edge in pixels, read once from the h_itemoverlay dimension.
         */
        int w_item;

        public HLAdapter(List<Object_Photo> listPhoto) {
            this.listPhoto = listPhoto;
            w_item = mActivity.getResources().getDimensionPixelOffset(org.lasque.tusdk.R.dimen.h_itemoverlay);
        }

        class ViewHolder {
            ImageView imageView;
        }

        public int getCount() {
            return listPhoto.size();
        }

        public Object_Photo getItem(int position) {
            return listPhoto.get(position);
        }

        /**
         * Every item reports id 0, so clicks are told apart by position only.
         */
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Swaps in the new list and notifies the view so visible rows are rebound.
         */
        public void setList(List<Object_Photo> listPhoto) {
            this.listPhoto.clear();
            this.listPhoto = listPhoto;
            notifyDataSetChanged();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Inflates a row only when no recycled view is supplied, and caches its ImageView in a
            // tag so later binds skip findViewById.
            if (convertView == null) {
                LayoutInflater mInflater = mActivity.getLayoutInflater();
                convertView = mInflater.inflate(com.dormeza.hdcameraeditor.R.layout.item_overlay, parent, false);
                holder = new ViewHolder();
                assert convertView != null;
                holder.imageView = (ImageView) convertView.findViewById(com.dormeza.hdcameraeditor.R.id.img);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final Object_Photo photo = listPhoto.get(position);

            // after repeated thumbnail failures, use the alternate thumbnail source directly
            String url = photo.getUrlThuml();
            // Example: failures 1 to 11 raise countError to 11. The 12th failure sees 11 > 10 and
            // turns isCountError off without counting. From then on, each getView loads the
            // alternate thumbnail URL first.
            if (countError > 10 && !isCountError) {
                url = photo.getUrlThumlAT();
            }

            // Shows an animated placeholder, then scales the image to fit inside a w_item square
            // while keeping its aspect ratio.
            Picasso.with(mActivity)
                    .load(url)
                    .placeholder(com.dormeza.hdcameraeditor.R.drawable.progress_animation)
                    .resize(w_item, w_item)
                    .centerInside()
                    .into(holder.imageView, new Callback() {

                        @Override
                        public void onSuccess() {
                            // Successes lower the tally only while counting is still on and it is
                            // above zero, so it never goes negative.
                            if (isCountError && countError > 0) countError--;
                        }

                        @Override
                        public void onError() {
                            // The threshold is checked before incrementing, which is why the
                            // switch happens one failure after the tally passes 10.
                            if (countError > 10) {
                                isCountError = false;
                            }

                            if (isCountError) {
                                countError++;
                            }

                            // Each failure retries the same row with the alternate thumbnail URL
                            // into the same ImageView, with no further callback or counting.
                            Picasso.with(mActivity)
                                    .load(photo.getUrlThumlAT())
                                    .placeholder(com.dormeza.hdcameraeditor.R.drawable.progress_animation)
                                    .resize(w_item, w_item)
                                    .centerInside()
                                    .into(holder.imageView);
                        }
                    });
            // Returns the same row view, whether it was recycled or newly inflated, with its image
            // load already started.
            return convertView;
        }
    }

}
