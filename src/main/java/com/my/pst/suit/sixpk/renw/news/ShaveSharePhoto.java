/*
 * Final edit screen that stacks the chosen frame over the user's image and lets the user save or
 * share the result. The drawable from Splash.myDrawableArray at Constant.position becomes the
 * FrameLayout foreground, drawn above a TouchImageView child that holds the stretched
 * Constant.myImage. Save and share both capture the FrameLayout's drawing cache, so the stored
 * picture is what the frame shows, and pass it to SaveImage.Save. Each tap also advances the
 * shared CC.totalClick. Sharing also needs a connected network and sends the saved file through a
 * FileProvider.
 */
package com.my.pst.suit.sixpk.renw.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class ShaveSharePhoto extends Activity {
    Button save;
    Button share;
    TouchImageView userImage;
    FrameLayout frame;
    Bitmap imageBitmap;
    Drawable drawable;
    Bitmap socialImage;
    Bitmap bit;
    SaveImage saveImage;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.savesharephoto);
        frame = (FrameLayout) findViewById(R.id.frameImage);
        save = (Button) findViewById(R.id.btnsave);
        share = (Button) findViewById(R.id.btnshare);

        try {
            // Constant.position must be a valid index into Splash.myDrawableArray. An
            // OutOfMemoryError while decoding or scaling closes the screen, so that no frame
            // without its overlay or user image is saved or shared.
            bit = BitmapFactory.decodeResource(getResources(), Splash.myDrawableArray[Constant.position]);
            // Building the drawable with the resources gives it the screen density, so the overlay
            // is drawn at the intended size.
            drawable = new BitmapDrawable(getResources(), bit);
            // A foreground draws over all children, so the frame stays on top of the user image
            // added next.
            frame.setForeground(drawable);
            addViewInFrame(Constant.myImage);
        } catch (OutOfMemoryError oe) {
            Toast.makeText(getApplicationContext(), "Not enough memory for this image", Toast.LENGTH_LONG).show();
            finish();
        }

        save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The count is shared with the grid: for example, four grid taps followed by one
                // save reach 5 and request an interstitial.
                CC.totalClick++;
                LoadFullScreenAd();
                saveImage = new SaveImage();
                // Captures the frame as it is drawn at this moment, overlay included.
                socialImage = takeScreenShotTemp();
                saveImage.Save(getApplicationContext(), socialImage);
                Toast.makeText(getApplicationContext(), "Image saved successfully", Toast.LENGTH_LONG).show();
            }
        });
        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                // Without an active, connected network nothing is saved and only a toast appears.
                if (cm.getActiveNetworkInfo() != null
                        && cm.getActiveNetworkInfo().isAvailable()
                        && cm.getActiveNetworkInfo().isConnected()) {
                    CC.totalClick++;
                    LoadFullScreenAd();
                    // Saving comes first because the share intent points at the file that Save
                    // writes.
                    saveImage = new SaveImage();
                    socialImage = takeScreenShotTemp();
                    saveImage.Save(getApplicationContext(), socialImage);
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    sharingIntent.setType("image/*");
                    // Save sets NameOfFile; the saved file is handed on through the FileProvider.
                    File saved = new File(SaveImage.folder(), SaveImage.NameOfFile);
                    // The authority must match a FileProvider declared for the app, and the file
                    // must lie under its configured paths, or getUriForFile throws
                    // IllegalArgumentException.
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ShaveSharePhoto.this, "com.my.pst.suit.sixpk.renw.news.fileprovider", saved));
                    // Lets the receiving app read the content URI, which it could not open
                    // otherwise.
                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                } else {
                    Toast.makeText(getApplicationContext(), "Internet Connection Not Available.", Toast.LENGTH_SHORT).show();
                }
            }

        });

    }

    private void LoadFullScreenAd() {

        // Same rule as the grid: the count is reset and an interstitial requested only when the
        // shared count equals CC.totalNumberOfClick.
        if (CC.totalClick == CC.totalNumberOfClick) {
            CC.totalClick = 0;
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(
                    R.string.full_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new FullAdListener(this) {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    // The ad is shown from the load callback, so nothing appears if loading fails.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                }
            });
        }

    }

    /**
     * Scales the bitmap to exactly the display's pixel size, ignoring aspect ratio. For example, a
     * 1000x500 image on a 1080x1920 display becomes 1080x1920, stretched mostly vertically. The
     * scaled copy goes into a new TouchImageView at the frame's top-left, under the foreground
     * overlay.
     */
    public void addViewInFrame(Bitmap viewBit) {
        // Requests bilinear filtering while scaling, for smoother edges.
        boolean filter = true;
        int screenWidth, screenHeight;

        // Both branches measure the display and add the view in the same way.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            //scale the user image to the screen size
            imageBitmap = Bitmap.createScaledBitmap(viewBit, screenWidth, screenHeight, filter);
            userImage = new TouchImageView(getApplicationContext());
            // MATRIX draws the bitmap through the view's image matrix instead of fitting it to the
            // view bounds.
            userImage.setScaleType(ImageView.ScaleType.MATRIX);
            //Setting image of user in imageview
            userImage.setImageBitmap(imageBitmap);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, screenHeight);
            params.leftMargin = 0;
            params.topMargin = 0;
            frame.addView(userImage, params);

        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            //scale the user image to the screen size
            imageBitmap = Bitmap.createScaledBitmap(viewBit, screenWidth, screenHeight, filter);
            userImage = new TouchImageView(getApplicationContext());
            userImage.setScaleType(ImageView.ScaleType.MATRIX);
            //Setting image of user in imageview
            userImage.setImageBitmap(imageBitmap);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, screenHeight);
            params.leftMargin = 0;
            params.topMargin = 0;
            frame.addView(userImage, params);
        }

    }

    /**
     * Enabling and building the cache renders the frame, with its overlay and child, into a
     * bitmap. The result belongs to the view's cache rather than being a separate copy.
     */
    public Bitmap takeScreenShotTemp() {
        frame.setDrawingCacheEnabled(true);
        frame.buildDrawingCache();
        return frame.getDrawingCache();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
