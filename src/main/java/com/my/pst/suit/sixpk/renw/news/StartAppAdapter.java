/*
 * Shows a list of MoreAppData as thumbnail cells. Each logo is fetched with Glide from CC.BASE_URL
 * plus the entry's logo path, with a loading placeholder and a cross-fade, and tapping a cell
 * opens the entry's link with ACTION_VIEW.
 */
package com.my.pst.suit.sixpk.renw.news;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class StartAppAdapter extends RecyclerView.Adapter<StartAppAdapter.MyViewHolder> {

    ArrayList<MoreAppData> mMoreAppData = null;

    Context context;

    /**
     * The list must be non-null, because getItemCount reads its size. MoreApps passes itself as
     * the context, so the click listener starts activities from an activity.
     */
    public StartAppAdapter(ArrayList<MoreAppData> moreAppDatas, Context context) {
        this.mMoreAppData = moreAppDatas;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Glide.with(context).load(CC.BASE_URL + mMoreAppData.get(position).getLogo()).placeholder(R.drawable.loading).crossFade().into(holder.moreAppThumbnail);

        //Listen to click on recycler view item
        holder.moreAppThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when the cell was bound.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mMoreAppData.get(position).getLink())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMoreAppData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView moreAppThumbnail;

        public MyViewHolder(View view) {
            super(view);
            moreAppThumbnail = (ImageView) view.findViewById(R.id.more_app_thumbnail);
        }
    }
}
