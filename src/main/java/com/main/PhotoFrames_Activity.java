/*
 * Shows a grid of photo-frame categories and turns a tapped category into a chosen photo, then
 * opens PhotoFramesItem_Activity for that category. A tap stores the category id in idFrames; the
 * tattoo entry asks to open a store page, and other entries check storage permission and then call
 * pickImage. pickImage either shows a source dialog (blur) or calls pickFromFile, which starts one
 * of three pickers chosen by a saved preference, or the camera is started through pickFromCamera.
 * onActivityResult turns each result into mImageCaptureUri and starts PhotoFramesItem_Activity
 * with idFrames under KEYID, action ACTION_SEND and that URI as data. idFrames and
 * mImageCaptureUri are the state carried across these steps, since the picker results arrive after
 * other activities return.
 */
package com.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.CursorIndexOutOfBoundsException;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ads.AdsBanner;
import com.ads.MCControl;
import com.appstore.CommonStore;
import com.appstore.Object_MenuApp;
import com.dormeza.hdcameraeditor.R;
import com.bean.Object_Frames;
import com.data.ComonApp;
import com.dialog.Dialog_Confirm;
import com.dialog.Dialog_SelectPhoto;
import com.dialog.Dialog_Setting;
import com.garnevan.FileManager;
import com.garnevan.MainActivityFuns;
import com.garnevan.SPref;
import com.garnevan.SettingManager;

import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class PhotoFrames_Activity extends Activity {

    /**
     * Category ids put into Object_Frames in getList and passed on under
     * PhotoFramesItem_Activity.KEYID; the click handler and pickImage compare against ID_BLUR and
     * ID_TATTOO to choose a different path.
     */
    public static final int ID_FUNNY = 0;
    public static final int ID_AUTUMN = 1;
    public static final int ID_BABY = 2;
    public static final int ID_FACECHANGE = 3;
    public static final int ID_FLOWER = 4;
    public static final int ID_LOVE = 5;
    public static final int ID_HALLOWEEN = 6;
    public static final int ID_NOEN = 7;
    public static final int ID_WEDDING = 8;
    public static final int ID_MEN = 9;
    public static final int ID_BEACH = 10;
    public static final int ID_BILLBROAD = 11;
    public static final int ID_TATTOO = 12;
    public static final int ID_MEME = 13;
    public static final int ID_BORDER =14;
    public static final int ID_BLUR =15;
    public static final int ID_SCHOOL =16;
    public static final int ID_NATURE =17;

    private ImageAdapter adapter;
    private GridView gridView;
    /**
     * Filled once by getList during init and read by the adapter and the click handler, so grid
     * position and list index match one to one.
     */
    private ArrayList<Object_Frames> listItem = new ArrayList<Object_Frames>();
    int count = 0;

    /**
     * Request codes for startActivityForResult; PICK_FROM_CAMERA is matched again in
     * onActivityResult.
     */
    public static final int PICK_FROM_CAMERA = 101;
    public static final int PICK_FROM_FILE = 202;
    /**
     * Category id of the last tapped grid item, read later by pickImage, the dialog callbacks and
     * onActivityResult when a picker returns.
     */
    int idFrames = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Full-screen and status bar colour are applied before setContentView, and initAds and
        // init run after it because both look up views in the inflated layout.
        super.onCreate(savedInstanceState);
        SettingManager.setFullScreen(PhotoFrames_Activity.this);
        MCControl.init(this);
        SettingManager.setStatusBarColor(this, "#3a5077");
        setContentView(R.layout.activity_frames);
        initAds();
        init();
    }

    /**
     * Opens TutorialActivity at index 0 with HIDERG set to false; the View argument lets it act as
     * a click handler.
     */
    public void onTutorialClick(View view) {
        Intent myIntent = new Intent(PhotoFrames_Activity.this, TutorialActivity.class);
        myIntent.putExtra("INDEX", 0);
        myIntent.putExtra("HIDERG", false);
        startActivity(myIntent);
    }

    public void showMenu(View view) {
        // Both listener callbacks are empty, so after the shared menu closes nothing changes in
        // this activity.
        MainActivityFuns.showMenu(this, view, new Dialog_Setting.ReadyListener() {
            
            @Override
            public void onOk() {
                
            }
            
			@Override
			public void onChangeLanguage() {
			}
        });
    }

    private void initAds() {
        // The banner view comes from the library's R class, so the activity_frames layout has to
        // contain a view with that id.
        AdsBanner banner = (AdsBanner) findViewById(com.atc.libgrid.R.id.bannerView);
        banner.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the stored KEY_CLASS value each time this screen becomes visible again.
        new SPref(this).set(ComonApp.KEY_CLASS, "");
        // Resuming here pairs with pauseTag in onPause so image loads tagged with this activity
        // stop while it is in the background.
        Picasso.with(this).resumeTag(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Picasso.with(this).pauseTag(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void init() {
        // getList must run before the adapter is attached, since getCount and getView read
        // listItem straight away.
        getList();
        gridView = (GridView) findViewById(com.atc.libgrid.R.id.lvItem_ItemActivity);
        adapter = new ImageAdapter(PhotoFrames_Activity.this);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid shows listItem in order, so position indexes it directly; the id is
                // saved before any permission request or dialog because those finish
                // asynchronously.
                idFrames = listItem.get(position).getId();
                if (idFrames == ID_BLUR) {
                    onCheckPermission_PickPhoto();
                } else if (idFrames == ID_TATTOO) {
                    Dialog_Confirm dialog_Confirm = new Dialog_Confirm(PhotoFrames_Activity.this, new Dialog_Confirm.ReadyListener() {

                        @Override
                        public void onRememberChecked(boolean isChecked) {

                        }

                        @Override
                        public void onOkProgress() {

                        }

                        @Override
                        public void onOkDone() {
                            // Package to open when the app centre has no tattoo entry; if
                            // CommonStore.appCenter is null no store page is opened.
                            String packageName = ComonApp.APP_TATTOO;
                            if (CommonStore.appCenter != null) {
                                Object_MenuApp appCenter = CommonStore.appCenter.getTattooApp(PhotoFrames_Activity.this);
                                if (appCenter != null)
                                    CommonStore.gotoDetailApp(PhotoFrames_Activity.this, appCenter.getPackageName());
                                else
                                    CommonStore.gotoDetailApp(PhotoFrames_Activity.this, packageName);
                            }

                        }

                        @Override
                        public void onNo() {

                        }

                        @Override
                        public void onClose() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    // Dialog is configured with a download icon, no close button and Yes/No labels
                    // before it is shown.
                    dialog_Confirm.setIcon(com.atc.libgrid.R.drawable.ico_download_white);
                    dialog_Confirm.setContentSTR("Go to Google Play to download this app?");
                    dialog_Confirm.setShowClose(false);
                    dialog_Confirm.setNameBtnOk(com.multiphoto.R.string.Yes);
                    dialog_Confirm.setNameBtnNo(com.multiphoto.R.string.No);
                    dialog_Confirm.show();
                } else {
                    onCheckPermission_PickPhoto();
                }
            }

        });
    }

    @SuppressLint("InflateParams")
    public class ImageAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        public ImageAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return listItem.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null, so code that needs the item goes through listItem with the position
            // instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // View-holder pattern: a new row is inflated and its child views are cached in the
            // tag, and a recycled row reuses the cached holder without calling findViewById again.
            ViewHolder vh = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_frames, null);
                vh = new ViewHolder();
                vh.imageView = (ImageView) convertView.findViewById(R.id.img);
                vh.tvwName = (TextView) convertView.findViewById(com.atc.libgrid.R.id.name);
                vh.tvwNum = (TextView) convertView.findViewById(com.atc.libgrid.R.id.num);
                vh.tvwad = (TextView) convertView.findViewById(R.id.ad);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            Object_Frames object_Frames = listItem.get(position);
            // Loads the drawable resource resized to a square of w_temframe on each side and
            // centre-cropped, showing the progress animation until it is ready.
            Picasso.with(PhotoFrames_Activity.this).load(object_Frames.getRes()).placeholder(R.drawable.progress_animation)
                    .resizeDimen(com.atc.libgrid.R.dimen.w_temframe, com.atc.libgrid.R.dimen.w_temframe).centerCrop().into(vh.imageView);
            vh.tvwName.setText(object_Frames.getName());
            // The count field decides the ad label: only -1 shows it. Tattoo, built with -1, shows
            // the label; Autumn, built with 150, and any entry with 0 keep it hidden.
            if (object_Frames.getCount() == 0) {
                vh.tvwad.setVisibility(View.GONE);
            } else if (object_Frames.getCount() == -1) {
                vh.tvwad.setVisibility(View.VISIBLE);
            } else {
                vh.tvwad.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ViewHolder {
            ImageView imageView;
            TextView tvwName, tvwNum, tvwad;
        }
    }

    @SuppressWarnings("deprecation")
    private void getList() {
        listItem.add(new Object_Frames(ID_AUTUMN, "Autumn", R.drawable.fa_autumn, 150));
        listItem.add(new Object_Frames(ID_BABY, "Baby", R.drawable.fa_baby, 470));
        listItem.add(new Object_Frames(ID_BEACH, "Beach", R.drawable.fa_beach, 250));
        listItem.add(new Object_Frames(ID_BILLBROAD, "Billboard", R.drawable.fa_billbroad, 370));
        listItem.add(new Object_Frames(ID_TATTOO, "Tattoo", R.drawable.fa_tattoo, -1));
        listItem.add(new Object_Frames(ID_BORDER, "Border", R.drawable.fa_border, 390));
        listItem.add(new Object_Frames(ID_FACECHANGE, "Face Change", R.drawable.fa_facechange, 600));
        listItem.add(new Object_Frames(ID_FLOWER, "Flower", R.drawable.fa_flower, 850));
        listItem.add(new Object_Frames(ID_FUNNY, "Funny", R.drawable.fa_funny, 950));
        listItem.add(new Object_Frames(ID_HALLOWEEN, "Halloween", R.drawable.fa_hallo, 92));
        listItem.add(new Object_Frames(ID_LOVE, "Love", R.drawable.fa_love, 410));
        listItem.add(new Object_Frames(ID_NATURE, "Native", R.drawable.fa_nature, 350));
        listItem.add(new Object_Frames(ID_NOEN, "Xmas", R.drawable.fa_xmas, 400));
        listItem.add(new Object_Frames(ID_MEN, "Men", R.drawable.fa_men, 300));
        listItem.add(new Object_Frames(ID_SCHOOL, "School", R.drawable.fa_school, 150));
        listItem.add(new Object_Frames(ID_WEDDING, "Wedding", R.drawable.fa_wedding, 270));
    }

    public void onBackClick(View view) {
        finish();
    }

    /**
     * Set by the picker branches in onActivityResult and by pickFromCamera before the camera
     * starts; it keeps its old value when a result carries no data.
     */
    private Uri mImageCaptureUri;
    /**
     * Created on the first blur pick and reused for later ones, so its listener and settings are
     * set up once.
     */
    private Dialog_SelectPhoto dialogSelectPhoto;

    @SuppressLint("NewApi")
    public void onCheckPermission_PickPhoto() {
        // Below API 23 storage permission is granted at install, so the picker opens directly;
        // otherwise request code 78 is used and onRequestPermissionsResult continues the flow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                haveGrand();
            } else {
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 78);
            }
        } else {
            haveGrand();
        }
    }

    @SuppressLint("NewApi")
    public void onCheckPermission_Camera() {
        // Same check for the camera with request code 1; a denied request leaves the camera
        // unopened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PackageManager.PERMISSION_GRANTED == checkSelfPermission(Manifest.permission.CAMERA)) {
                haveGrandCamera();
            } else {
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA }, 1);
            }
        } else {
            haveGrandCamera();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, which matches the single permission in each
        // request; a denial or empty result skips both branches.
        if (requestCode == 78 && grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            haveGrand();
        }
        if (requestCode == 1 && grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            haveGrandCamera();
        }
    }

    private void haveGrandCamera() {
        pickFromCamera();
    }

    private void haveGrand() {
        pickImage();
    }

    private void pickImage() {
        // Only the blur category asks the user for a source; every other category goes straight to
        // pickFromFile.
        if (idFrames == ID_BLUR) {
            if (dialogSelectPhoto == null) {
                dialogSelectPhoto = new Dialog_SelectPhoto(this, new Dialog_SelectPhoto.ReadyListener() {

                    @Override
                    public void onBtnFile() {
                        pickFromFile();
                    }

                    @Override
                    public void onBtnCamera() {
                        // idFrames is read when the button is tapped, not when the dialog was
                        // built, so the branch follows the current category.
                        if (idFrames == ID_BLUR) {
                            onCheckPermission_Camera();
                        } else {
                            Intent myIntent = new Intent(PhotoFrames_Activity.this, PhotoFramesItem_Activity.class);
                            myIntent.putExtra(PhotoFramesItem_Activity.KEYID, idFrames);
                            myIntent.putExtra("ShowCameraOnStart", true);
                            startActivity(myIntent);
                        }
                    }

                    @Override
                    public void onBtnAfter() {
                        Intent myIntent = new Intent(PhotoFrames_Activity.this, PhotoFramesItem_Activity.class);
                        myIntent.putExtra(PhotoFramesItem_Activity.KEYID, idFrames);
                        startActivity(myIntent);
                    }
                });
                // Hides the pick-later option in this dialog.
                dialogSelectPhoto.setHidePickAfter(true);
            }
            dialogSelectPhoto.show();
        } else {
            pickFromFile();
        }
    }

    private void pickFromFile() {
        // The saved method value doubles as the request code, with 170 as the default. With 180 a
        // chooser offers GET_CONTENT plus the gallery pick, with 190 a cropping gallery pick
        // writes into a temp file, and any other value opens MultiPhotoActivity limited to one
        // photo.
        int position = new SPref(getBaseContext()).getInt("KEY_METHOD_SELECTPHOTO", 170);
        if (position == 180) {
            Intent getIntent = new Intent(Intent.ACTION_GET_CONTENT);
            getIntent.setType("image/*");

            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*");

            Intent chooserIntent = Intent.createChooser(getIntent, "Select a photo");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] { pickIntent });
            startActivityForResult(chooserIntent, 180);
        } else if (position == 190) {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            photoPickerIntent.setType("image/*");
            photoPickerIntent.putExtra("crop", "true");

            // The old temp file is deleted, the folder is created and an empty file is made so the
            // output URI names a real file; an IOException is ignored and the URI is still built
            // from the path.
            FileManager.deleteFile(ComonApp.SDCARD_TEMP_FILE + ComonApp.IMG_TEMP_FILE);
            File file = new File(ComonApp.SDCARD_TEMP_FILE);
            file.mkdir();
            try {
                file = new File(ComonApp.SDCARD_TEMP_FILE, ComonApp.IMG_TEMP_FILE);
                file.createNewFile();
            } catch (IOException e1) {
            }
            Uri outPutfileUri = Uri.fromFile(file);
            photoPickerIntent.putExtra(MediaStore.EXTRA_OUTPUT, outPutfileUri);
            photoPickerIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG);
            startActivityForResult(photoPickerIntent, 190);
        } else {
            Intent multiIntent = new Intent(this, MultiPhotoActivity.class);
            multiIntent.setAction(ComonApp.ACTION_MULTIPLE_PICK);
            multiIntent.putExtra("KEY_NUMBER_PHOTO", 1);
            startActivityForResult(multiIntent, 170);
        }
    }

    public void pickFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Creates Android and then Android/temp on external storage so the camera app can write
        // temp.jpg there.
        File sddir = new File(Environment.getExternalStorageDirectory().toString() + "/Android/");
        sddir.mkdirs();
        File sddirfile = new File(Environment.getExternalStorageDirectory().toString() + "/Android/temp/");
        sddirfile.mkdirs();
        // The target URI is stored in the field before launch because the camera result is read
        // from this field, not from the returned intent.
        mImageCaptureUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "Android/temp/temp.jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
        try {
            intent.putExtra("return-data", true);
            startActivityForResult(intent, PICK_FROM_CAMERA);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any code other than RESULT_CANCELED and RESULT_OK is ignored.
        if (resultCode == RESULT_CANCELED)
            return;
        if (resultCode == RESULT_OK) {
            Intent myIntent;
            String path;
            // Every handled case starts PhotoFramesItem_Activity with the same category id and
            // ACTION_SEND, and differs only in how the photo URI is found.
            switch (requestCode) {
                case 3:
                case 170:
                    if (data != null) {
                        String[] paths = data.getStringArrayExtra("all_path");
                        String path2 = paths[0];
                        if (path2 != null && path2.equals("")) {
                            mImageCaptureUri = data.getData();
                        } else {
                            mImageCaptureUri = Uri.parse("file://" + path2);
                        }
                    }
                    if (mImageCaptureUri != null) {
                        Intent myIntent2 = new Intent(PhotoFrames_Activity.this, PhotoFramesItem_Activity.class);
                        myIntent2.putExtra(PhotoFramesItem_Activity.KEYID, idFrames);
                        myIntent2.setAction(Intent.ACTION_SEND);
                        myIntent2.setData(mImageCaptureUri);
                        startActivity(myIntent2);
                    }
                    break;
                case 200:
                    if (data != null) {
                        // Same rule as the multi-picker, but with a single path under single_path.
                        path = data.getStringExtra("single_path");
                        if (path != null && path.equals("")) {
                            mImageCaptureUri = data.getData();
                        } else {
                            mImageCaptureUri = Uri.parse("file://" + path);
                        }
                    }
                    myIntent = new Intent(PhotoFrames_Activity.this, PhotoFramesItem_Activity.class);
                    myIntent.putExtra(PhotoFramesItem_Activity.KEYID, idFrames);
                    myIntent.setAction(Intent.ACTION_SEND);
                    myIntent.setData(mImageCaptureUri);
                    startActivity(myIntent);
                    break;
                case 180:
                    if (data != null) {
                        // The content URI from the chooser is turned into a file path when
                        // FileManager can resolve one; a null or empty path, or a cursor with no
                        // row, keeps the content URI.
                        mImageCaptureUri = data.getData();
                    }
                    if (mImageCaptureUri != null) {
                        if (data != null) {
                            mImageCaptureUri = data.getData();
                        }
                        try {
                            String pathURI = FileManager.getPathFromURI(this, mImageCaptureUri);
                            if (pathURI != null && !pathURI.equals("")) {
                                mImageCaptureUri = Uri.parse("file://" + pathURI);
                            }
                        } catch (CursorIndexOutOfBoundsException e) {

                        }
                        if (mImageCaptureUri != null) {
                            Intent myIntent2 = new Intent(PhotoFrames_Activity.this, PhotoFramesItem_Activity.class);
                            myIntent2.setAction(Intent.ACTION_SEND);
                            myIntent2.putExtra(PhotoFramesItem_Activity.KEYID, idFrames);
                            myIntent2.setData(mImageCaptureUri);
                            startActivity(myIntent2);
                        }
                    }
                    break;
                case PICK_FROM_CAMERA:
                    // The returned intent is not read; the photo is the file whose URI
                    // pickFromCamera stored before launch.
                    if (mImageCaptureUri != null) {
                        Intent myIntent2 = new Intent(PhotoFrames_Activity.this, PhotoFramesItem_Activity.class);
                        myIntent2.putExtra(PhotoFramesItem_Activity.KEYID, idFrames);
                        myIntent2.setAction(Intent.ACTION_SEND);
                        myIntent2.setData(mImageCaptureUri);
                        startActivity(myIntent2);
                    }
                    break;
                case 190:

                    // Reads the temp file the cropping picker wrote, but only when external
                    // storage is mounted; otherwise the result is dropped.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        File file = new File(ComonApp.SDCARD_TEMP_FILE + ComonApp.IMG_TEMP_FILE);
                        Intent myIntent1 = new Intent(PhotoFrames_Activity.this, PhotoFramesItem_Activity.class);
                        myIntent1.putExtra(PhotoFramesItem_Activity.KEYID, idFrames);
                        myIntent1.setAction(Intent.ACTION_SEND);
                        Uri selectedImage = Uri.fromFile(file);
                        myIntent1.setData(selectedImage);
                        startActivity(myIntent1);
                    }
                    break;
                default:
            }
        }
    }
}
