package com.fenretix.ipllivescore.Activity;

/**
 * One row of the team ranking list, filled by Gson from the data file.
 */
public class DataPlayer {
    public String team_name;
    public String position;
    public String points;
    public String rating;
    public String matches;
}
