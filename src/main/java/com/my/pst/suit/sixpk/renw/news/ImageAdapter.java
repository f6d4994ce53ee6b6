/*
 * Grid adapter over an array of drawable resource ids. Each cell is an ImageView showing one id at
 * full cell width and a fixed height. It reuses a recycled view when the grid offers one.
 */
package com.my.pst.suit.sixpk.renw.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {
    Context mContext;
    int[] images;

    public ImageAdapter(Context c, int[] images) {
        mContext = c;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids stay stable only while the array is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on the grid handing back only views this adapter created.
        ImageView imageView = convertView == null ? new ImageView(mContext) : (ImageView) convertView;
        // The height is 200 density-independent pixels turned into pixels. At a density of 2.0
        // that is (int) 400; at 1.5 it is 300.
        imageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT,
                (int) (200 * mContext.getResources().getDisplayMetrics().density)));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(images[position]);
        return imageView;
    }
}
