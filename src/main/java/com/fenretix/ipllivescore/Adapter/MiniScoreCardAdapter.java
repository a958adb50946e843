/*
 * Lists cricket matches as compact score cards in a RecyclerView, with native ad rows mixed into
 * the same list. getItemViewType tags each position as an ad (456, a Match with no series id) or a
 * card (123), and onCreateViewHolder inflates the matching layout. onBindViewHolder either hands
 * the ad views to fb.Common.FBNativeSmall or fills flags, series, match number, status and scores
 * from the Match. Tapping a card opens MatchDetailActivity, and tapping its schedule area opens
 * SeriesDetailActivity; both read the match back from matchesLists.
 */
package com.fenretix.ipllivescore.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.ipllivescore.Activity.MatchDetailActivity;
import com.fenretix.ipllivescore.Activity.SeriesDetailActivity;
import com.fenretix.ipllivescore.ModelClasses.Match;
import com.fenretix.ipllivescore.R;
import com.fenretix.ipllivescore.Utility.Constant;
import com.fenretix.ipllivescore.admob.TemplateView;
import com.fenretix.ipllivescore.fb.Common;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MiniScoreCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Shared by getItemCount, getItemViewType and the bind and click code. Ad slots are stored
     * here as Match entries whose getSrsid() is null.
     */
    ArrayList<Match> matchesLists;

    public MiniScoreCardAdapter(Context context, ArrayList<Match> modelList) {
        this.context = context;
        this.matchesLists = modelList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same 456 code returned by getItemViewType selects the ad layout; every other type
        // gets the miniscard layout.
        if (viewType == 456) {
            return new ViewHolderAds(LayoutInflater.from(parent.getContext()).inflate(R.layout.fb_native_adview, parent, false));
        } else {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.miniscard, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 456) {
            ViewHolderAds ads = (ViewHolderAds) holder;
            Common.FBNativeSmall(context, ads.view_image, ads.blur_image, ads.fb_native, ads.my_template);
        } else {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            final Match match = matchesLists.get(position);


            // Flags come from Utility.Common.getTeamFlag by team id, written fully qualified
            // because the imported Common is the fb one used for ads. The logo drawable shows
            // until Picasso finishes loading.
            Picasso.get().load(com.fenretix.ipllivescore.Utility.Common.getTeamFlag(context, match.getTeam1().getId())).placeholder(R.drawable.logo).into(myViewHolder.ivTeam1Flag);
            Picasso.get().load(com.fenretix.ipllivescore.Utility.Common.getTeamFlag(context, match.getTeam2().getId())).placeholder(R.drawable.logo).into(myViewHolder.ivTeam2Flag);
            myViewHolder.tvSeries.setText(match.getSrs());
            myViewHolder.tvDesc.setText(match.getHeader().getMnum());
            // Joins the two status parts with a space, so an addnStatus "Day 2:" and a status
            // "Stumps" give "Day 2: Stumps".
            myViewHolder.tvStatus.setText(String.format("%s %s", match.getHeader().getAddnStatus(), match.getHeader().getStatus()));
            // Both run rows are made visible first because the no-miniscore branch below hides
            // them, and a recycled holder may still be in that hidden state.
            myViewHolder.llTeam1Runs.setVisibility(View.VISIBLE);
            myViewHolder.llTeam2Runs.setVisibility(View.VISIBLE);
            // Only a match in the preview state gets a brown status; complete, abandoned and any
            // other state are black.
            if (match.getHeader().getMchState().equalsIgnoreCase(Constant.PREVIEW)) {
                myViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.brown_500));

            } else if (match.getHeader().getMchState().equalsIgnoreCase(Constant.COMPLETE)) {
                myViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.black));
            } else if (match.getHeader().getMchState().equalsIgnoreCase(Constant.ABANDON)) {
                myViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                myViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.black));
            }
            if (match.getMiniscore() != null) {

                // With a live score the short team names are used; without one the full names are
                // shown instead.
                myViewHolder.tvTeam1Name.setText(match.getTeam1().getsName());
                myViewHolder.tvTeam2Name.setText(match.getTeam2().getsName());
                String batteamid = match.getMiniscore().getBatteamid();
                // Cleared first, so that a batteamid matching neither team id leaves no score
                // from a recycled holder's earlier match.
                myViewHolder.tvTeam1Run.setText("");
                myViewHolder.tvTeam2Run.setText("");
                // The batting team's row gets the batting score with its overs, and the other row
                // gets the bowling score. For example, a batteamscore of 145/3 at 17.2 overs reads
                // "145/3 (17.2)".
                if (batteamid.equals(match.getTeam1().getId())) {
                    myViewHolder.tvTeam1Run.setText(String.format("%s (%s)", match.getMiniscore().getBatteamscore(), match.getMiniscore().getOvers()));
                    myViewHolder.tvTeam2Run.setText(String.format("%s (%s)", match.getMiniscore().getBowlteamscore(), match.getMiniscore().getBowlteamovers()));
                    myViewHolder.tvTeam1Run.setVisibility(View.VISIBLE);

                    if (match.getMiniscore().getBowlteamovers() != null && !match.getMiniscore().getBowlteamovers().equals("")) {
                        if (match.getMiniscore().getBowlteamscore().equals("")) {

                        }
                    }

                } else if (batteamid.equals(match.getTeam2().getId())) {
                    // Mirror of the team1 case: team2 is batting, so the batting figures go to
                    // tvTeam2Run and the bowling figures to tvTeam1Run.
                    myViewHolder.tvTeam2Run.setText(String.format("%s (%s)", match.getMiniscore().getBatteamscore(), match.getMiniscore().getOvers()));
                    myViewHolder.tvTeam1Run.setText(String.format("%s (%s)", match.getMiniscore().getBowlteamscore(), match.getMiniscore().getBowlteamovers()));
                    myViewHolder.tvTeam2Run.setVisibility(View.VISIBLE);

                    if (match.getMiniscore().getBowlteamovers() != null && !match.getMiniscore().getBowlteamovers().equals("")) {
                        if (match.getMiniscore().getBowlteamscore().equals("")) {

                        }
                    }
                }
            } else {
                // With no miniscore there are no scores to show, so both run rows are removed from
                // the layout rather than left empty.
                myViewHolder.llTeam1Runs.setVisibility(View.GONE);
                myViewHolder.llTeam2Runs.setVisibility(View.GONE);

                myViewHolder.tvTeam1Name.setText(match.getTeam1().getName());
                myViewHolder.tvTeam2Name.setText(match.getTeam2().getName());

            }


            // Click to open a match details layout
            myViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured at bind time. The match is read from
                    // matchesLists again at click time, and its data path, series id, description
                    // and match number are passed on.
                    context.startActivity(new Intent(context, MatchDetailActivity.class).putExtra("dataPath", matchesLists.get(position).getDatapath()).putExtra("seriesId", matchesLists.get(position).getSrsid()).putExtra("title", matchesLists.get(position).getHeader().getMchDesc()).putExtra("subTitle", matchesLists.get(position).getHeader().getMnum()));
                }
            });

            myViewHolder.llSchedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends only the series id and series name, so the series screen works from
                    // those two values.
                    context.startActivity(new Intent(context, SeriesDetailActivity.class).putExtra("seriesId", matchesLists.get(position).getSrsid()).putExtra("seriesName", matchesLists.get(position).getSrs()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Ad slots count as items, so the total includes them.
        return matchesLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Entries without a series id are native ad slots
        if (matchesLists.get(position).getSrsid() == null) {
            // 456 is the only type code this adapter tests for; any other value, including 123, is
            // treated as a match card.
            return 456;
        } else {
            return 123;
        }

    }

    /**
     * Because it extends MyViewHolder, its constructor also runs all the match-card view lookups
     * against the ad layout before finding the four ad views.
     */
    private class ViewHolderAds extends MyViewHolder {
        RelativeLayout fb_native;
        RelativeLayout view_image;
        RelativeLayout blur_image;
        TemplateView my_template;

        public ViewHolderAds(View itemView) {
            super(itemView);
            fb_native = itemView.findViewById(R.id.fb_native);
            view_image = itemView.findViewById(R.id.view_image);
            blur_image = itemView.findViewById(R.id.blur_image);
            my_template = itemView.findViewById(R.id.my_template);
        }
    }

    /**
     * Holds the views of one miniscard row, looked up once when the holder is created so that each
     * bind reuses them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeam1Name, tvTeam2Name, tvTeam1Run, tvTeam2Run, tvSchedule, tvPointsTable;
        LinearLayout llSchedule, llTeam1Runs, llTeam2Runs;
        TextView tvSeries, tvStatus, tvDesc;
        CircleImageView ivTeam1Flag, ivTeam2Flag;
        LinearLayout cardView;
        CardView adbanner;
        FrameLayout frameLayout;
        View viewdot;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTeam1Name = itemView.findViewById(R.id.tvTeam1Name);
            tvTeam2Name = itemView.findViewById(R.id.tvTeam2Name);
            tvTeam1Run = itemView.findViewById(R.id.tvTeam1Run);
            tvTeam2Run = itemView.findViewById(R.id.tvTeam2Run);
            tvSchedule = itemView.findViewById(R.id.tvSchedule);
            tvPointsTable = itemView.findViewById(R.id.tvPointsTable);
            llSchedule = itemView.findViewById(R.id.llSchedule);
            llTeam1Runs = itemView.findViewById(R.id.llTeam1Runs);
            llTeam2Runs = itemView.findViewById(R.id.llTeam2Runs);
            tvSeries = itemView.findViewById(R.id.tvSeries);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvDesc = itemView.findViewById(R.id.tvMatchDesc);
            ivTeam1Flag = itemView.findViewById(R.id.ivTeam1Flag);
            ivTeam2Flag = itemView.findViewById(R.id.ivTeam2Flag);
            // The card_view id is bound to a LinearLayout, and this view is the one that receives
            // the match-detail click.
            cardView = itemView.findViewById(R.id.card_view);
        }
    }
}
