package com.fenretix.ipllivescore.Utility;

import android.content.Context;

import com.fenretix.ipllivescore.R;

public class Common {

    /**
     * The address of a team's flag image: the flag base address followed by the team id.
     */
    public static String getTeamFlag(Context context, String teamId) {
        return context.getString(R.string.team_flag_base) + teamId + ".png";
    }
}
