/*
 * Shows a list of DataPlayer records in a RecyclerView, one container_player row each, with five
 * text fields and an image filled from the record's fields. onCreateViewHolder builds the rows and
 * onBindViewHolder fills them from the list passed to the constructor. Tapping a row opens
 * PlayerDetialInformation, with the row's shown team_name text sent as the "plid" extra.
 */
package com.fenretix.ipllivescore.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenretix.ipllivescore.Activity.DataPlayer;
import com.fenretix.ipllivescore.PlayerDetialInformation;
import com.fenretix.ipllivescore.R;

import java.util.List;

public class AdapterData extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    List<DataPlayer> data;
    /**
     * Every MyHolder constructor reassigns this field, so it holds only the layout of the last
     * holder built. Each click listener is attached inside the constructor, while the field still
     * points at that holder's own layout.
     */
    RelativeLayout relativeLayout;

    public AdapterData(Context context, List<DataPlayer> modelList) {

        // When context is null no field is set, so inflater, context and data all stay null.
        if (context != null) {
            inflater = LayoutInflater.from(context);
            this.context = context;
            this.data = modelList;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (context != null) {
            View view = inflater.inflate(R.layout.container_player, viewGroup, false);
            return new MyHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyHolder myHolder = (MyHolder) viewHolder;
        // Holders are reused, so every text view is set on each bind to replace the previous row's
        // values.
        final DataPlayer dataPlayer = data.get(i);
        myHolder.team_name.setText(dataPlayer.team_name);
        myHolder.position.setText(dataPlayer.position);
        myHolder.points.setText(dataPlayer.points);
        myHolder.rating.setText(dataPlayer.rating);
        myHolder.matches.setText(dataPlayer.matches);

        Glide.with(context).load(dataPlayer.rating).into(myHolder.plyrimg);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class MyHolder extends RecyclerView.ViewHolder {
        TextView team_name;
        TextView position;
        TextView points;
        TextView rating;
        TextView matches;
        ImageView plyrimg;

        public MyHolder(View itemView) {
            super(itemView);


            relativeLayout = itemView.findViewById(R.id.rlplayer);
            team_name = itemView.findViewById(R.id.textFishName);
            position = itemView.findViewById(R.id.ivFish);
            points = itemView.findViewById(R.id.textSize);
            rating = itemView.findViewById(R.id.textType);
            matches = itemView.findViewById(R.id.textPrice);
            plyrimg = itemView.findViewById(R.id.plyrlogo);


            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extra is read from the text view at click time, so it is the value
                    // written by the latest bind of this holder.
                    Intent intent = new Intent(context, PlayerDetialInformation.class);

                    intent.putExtra("plid", team_name.getText().toString());

                    context.startActivity(intent);
                    Log.e("plid", team_name.getText().toString());
                }
            });


        }
    }
}
