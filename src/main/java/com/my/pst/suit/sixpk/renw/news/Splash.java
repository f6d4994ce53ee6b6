package com.my.pst.suit.sixpk.renw.news;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;

/**
 * This is both the launch screen and the photo picker. Without an "id" extra, it forwards to
 * StartApps and closes.
 */
public class Splash extends Activity {

    // The suits of the grid; the photo shows through the clear room above each one.
    public static int[] myDrawableArray = {R.drawable.suit1, R.drawable.suit2, R.drawable.suit3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The grid starts this screen with "id" to pick the photo for the chosen suit.
        if (getIntent().hasExtra("id")) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, CC.FILE_REQUEST);
        } else {
            startActivity(new Intent(this, StartApps.class));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the pick is cancelled or data is null, the editor is skipped, but finish still runs,
        // so Splash closes either way.
        if (requestCode == CC.FILE_REQUEST && resultCode == RESULT_OK && data != null) {
            try {
                InputStream in = getContentResolver().openInputStream(data.getData());
                // The bitmap reaches ShaveSharePhoto through the static Constant.myImage, not the
                // intent. decodeStream gives null for data it cannot decode.
                Constant.myImage = BitmapFactory.decodeStream(in);
                in.close();
                startActivity(new Intent(this, ShaveSharePhoto.class));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
