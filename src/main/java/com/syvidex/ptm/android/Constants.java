/*
 * Holds app-wide values: fixed player limits and default points, keys and tags for intents and
 * fragments, and mutable static arrays and counters. Because the non-final fields are static, any
 * screen can read or overwrite them, and their values last as long as the process. The "%" and "-"
 * values set the text formats that the activities split and check.
 */
package com.syvidex.ptm.android;

import java.util.ArrayList;

public class Constants {

    public static final int MIN_CNTPLAYERS = 2;
    /**
     * Also sizes ROUNDROBIN_RESULTS: 20 * 20 gives 400 cells.
     */
    public static final int MAX_CNTPLAYERS = 20;
    public static final int PTS_VICTORY_DEFAULT = 3;
    public static final int PTS_DRAW_DEFAULT = 1;

    public static final String LOGTAG = "Log_PRO_AM";

    public static final String ACT_KEY_PLAYERS = "actKeyPlayers";
    public static final String ACT_KEY_NAMES = "actKeyNames";
    public static final String ACT_KEY_GROUPS = "actKeyGroups";

    /**
     * ActivityRoundRobin uses these tags to replace and look up the fragments that share one
     * container.
     */
    public static final String FRAG_TAG_ROUNDROBIN_MATCHES = "fragTagRrMatches";
    public static final String FRAG_TAG_ROUNDROBIN_TABLE = "fragTagRrTable";
    /**
     * Argument keys for the bundles that ActivityRoundRobin passes to its fragments.
     */
    public static final String FRAG_KEY_PLAYERS = "fragKeyPlayers";
    public static final String FRAG_KEY_NAMES = "fragKeyNames";
    public static final String FRAG_KEY_GROUPS = "fragKeyGroups";

    public static final String FRAG_TAG_GRPMATCHES = "fragTagGrpMatches";
    public static final String FRAG_TAG_GRPRANDOM = "fragTagGrpRandom";
    public static final String FRAG_TAG_GRPMANUAL = "fragTag_GrpManual";
    public static final String FRAG_KEY_GRPNAME = "fragKeyGrpName";

    public static String TOURNAMENT_NAME = "PRO-AM";
    public static int FINALS_ID = 0;
    public static int BOOLEAN_MATCHES = 0;
    public static int BOOLEAN_GRP_MATCHES_3 = 0;
    public static int BOOLEAN_GRP_MATCHES_4 = 0;
    public static int BOOLEAN_GRP_MATCHES_5 = 0;
    public static int BOOLEAN_GRP_MATCHES_6 = 0;
    public static int BOOLEAN_GRP_FINALS = 0;

    public static int HELP = 0;

    static ArrayList<String> stringList = new ArrayList<String>();
    /**
     * Separator used to join player names and result cells into single strings.
     */
    public static final CharSequence CS_PERCENT = "%";

    /**
     * One slot per pair of players, laid out row by row like the intent results string.
     */
    public static String[] ROUNDROBIN_RESULTS = new String[MAX_CNTPLAYERS * MAX_CNTPLAYERS];

    /**
     * Sizes 6, 12, 20 and 30 equal n * (n - 1) for the digit n after GROUPS_, e.g. 4 * 3 = 12.
     */
    public static String[] GROUPS_3_1 = new String[6];
    public static String[] GROUPS_3_2 = new String[6];
    public static String[] GROUPS_3_3 = new String[6];
    public static String[] GROUPS_3_4 = new String[6];
    public static String[] GROUPS_3_5 = new String[6];
    public static String[] GROUPS_3_6 = new String[6];
    public static String[] GROUPS_4_1 = new String[12];
    public static String[] GROUPS_4_2 = new String[12];
    public static String[] GROUPS_4_3 = new String[12];
    public static String[] GROUPS_4_4 = new String[12];
    public static String[] GROUPS_5_1 = new String[20];
    public static String[] GROUPS_5_2 = new String[20];
    public static String[] GROUPS_5_3 = new String[20];
    public static String[] GROUPS_5_4 = new String[20];
    public static String[] GROUPS_6_1 = new String[30];
    public static String[] GROUPS_6_2 = new String[30];
    public static String[] GROUPS_6_3 = new String[30];

    public static String[] FINALS_RESULTS = new String[7];

    public static int BUTTON_MATCHES = 0;
    public static int BUTTON_TABLE = 0;
    public static int BUTTON_FINALS = 0;

    /**
     * Placeholder score; ActivityResult rejects any field that still contains it.
     */
    public static final CharSequence CS_DEFAULT_RES = "-";

    public static String H1 = "H1";
    public static String H2 = "H1";
    public static String H3 = "H1";
    public static String H4 = "H1";
    public static String HE1 = "H1";
    public static String HE2 = "H1";
    public static String G1 = "H1";
    public static String G2 = "H1";
    public static String G3 = "H1";
    public static String G4 = "H1";
    public static String GE1 = "H1";
    public static String GE2 = "H1";

    public static String[] PLAYER_VALUES = new String[50];

    /**
     * Default score text in the home:away form, with the placeholder on both sides.
     */
    public static String DARTS_SAETZE = "-:-";
    public static String DARTS_SPIELE = "-:-";
    public static String[] DARTS_RESULTS = new String[20];
    public static int BOOLEAN_MATCHES_DARTS = 0;

    public static double [] DARTS_KOSTEN_HEIM = new double[6];
    public static int [] DARTS_SPIELE_HEIM = new int[6];
    public static int [] DARTS_PUNKTE_HEIM = new int[6];
    public static double [] DARTS_KOSTEN_AUS = new double[6];
    public static int [] DARTS_SPIELE_AUS = new int[6];
    public static int [] DARTS_PUNKTE_AUS = new int[6];

    public static int BOOLEAN_MATCHES_DARTS_TABLE = 0;
    public static int [] DARTS_180 = new int[12];
    public static int [] DARTS_170 = new int[12];
    public static int [] DARTS_KOSTEN_ROW = new int[12];

}
