/*
 * Shows news items in a RecyclerView, with native ad rows in the same list. getItemViewType marks
 * an item with no image as an ad (456) and any other item as news (123). Ad rows are passed to
 * fb.Common.FBNativeSmall, while news rows get the title, the description and an image loaded by
 * Glide. Tapping a news row opens SecNewsDetail with the item's id, image name and title.
 */
package com.fenretix.ipllivescore.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenretix.ipllivescore.ModelClasses.Newmodelclass;
import com.fenretix.ipllivescore.R;
import com.fenretix.ipllivescore.SecNewsDetail;
import com.fenretix.ipllivescore.admob.TemplateView;
import com.fenretix.ipllivescore.fb.Common;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * The constructor replaces this empty list with its argument, so the adapter shows and counts
     * exactly the caller's list.
     */
    List<Newmodelclass> newsList = new ArrayList<>();

    public NewsListAdapter(Context context, List<Newmodelclass> newsList) {
        this.context = context;
        this.newsList = newsList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 456 matches the ad code from getItemViewType; every other type inflates list_itemnews.
        if (viewType == 456) {
            return new NewsViewHolderAds(LayoutInflater.from(parent.getContext()).inflate(R.layout.fb_native_adview, parent, false));
        } else {
            return new NewsViewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_itemnews, parent, false));
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 456) {

            NewsViewHolderAds ads = (NewsViewHolderAds) holder;
            Common.FBNativeSmall(context, ads.view_image, ads.blur_image, ads.fb_native, ads.my_template);

        } else {
            NewsViewholder viewholder = (NewsViewholder) holder;
            // Final because the click listener below captures it, tying the tap to the item bound
            // to this row.
            final Newmodelclass currentItem = newsList.get(position);

            // getImage() holds only a file name, which is appended to a fixed base URL. It is
            // non-null here because items with a null image are routed to the ad branch.
            Glide.with(context).load("https://news-images.example/news/" + currentItem.getImage()).into(viewholder.imgnews);

            viewholder.textViewItemName.setText(currentItem.getTitle());

            viewholder.textViewItemDescription.setText(currentItem.getDescription());
            // A new listener is set on every bind, replacing the one from any earlier item this
            // recycled holder showed.
            viewholder.Linearclick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SecNewsDetail.class);
                    // Only the id, image name and title are passed; the description is not sent.
                    intent.putExtra("idid", currentItem.get_id());
                    intent.putExtra("image", currentItem.getImage());
                    intent.putExtra("title", currentItem.getTitle());


                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Entries without an image are native ad slots
        if (newsList.get(position).getImage() == null) {
            // An ad entry therefore needs only a null image; its other fields are not read when
            // binding.
            return 456;
        } else {
            return 123;
        }

    }

    /**
     * Holds the four views that FBNativeSmall fills for an ad row, found once per inflated
     * fb_native_adview layout.
     */
    private class NewsViewHolderAds extends RecyclerView.ViewHolder {
        RelativeLayout fb_native;
        RelativeLayout view_image;
        RelativeLayout blur_image;
        TemplateView my_template;

        public NewsViewHolderAds(View itemView) {
            super(itemView);
            fb_native = itemView.findViewById(R.id.fb_native);
            view_image = itemView.findViewById(R.id.view_image);
            blur_image = itemView.findViewById(R.id.blur_image);
            my_template = itemView.findViewById(R.id.my_template);
        }
    }

    private class NewsViewholder extends RecyclerView.ViewHolder {
        TextView textViewItemName;
        TextView textViewItemDescription;
        ImageView imgnews;
        LinearLayout Linearclick;


        public NewsViewholder(View itemView) {
            super(itemView);


            textViewItemName = itemView.findViewById(R.id.name);
            textViewItemDescription = itemView.findViewById(R.id.decs1);
            imgnews = itemView.findViewById(R.id.imgview2);
            Linearclick = itemView.findViewById(R.id.linearview);
        }
    }
}
