package com.syvidex.ptm.android;

import android.util.Log;

public class Common {
	// Distributes players to groups
	// returns array with list, how many players are in each group
	public static final int[] calcPlayersPerGroup(int p_NrPlayer, int p_NrGroups) {
		int retVal[] = new int[p_NrGroups];			// initialize array storing players in each group
		// p_NrGroups must not be 0, or the integer division throws ArithmeticException.
		int h_PlayersPerGroup = p_NrPlayer / p_NrGroups;
		int h_CntDistrPlayers = h_PlayersPerGroup * p_NrGroups;
		
		for (int i = 0; i < p_NrGroups; i++) {		// initialize array with smallest number of players per group
			retVal[i] = h_PlayersPerGroup;
		}
		
		int h_GroupPos = 0;		// set starting point at first group
		// The p_NrPlayer % p_NrGroups players left over go one each to the first groups. For
		// example, 14 players in 4 groups gives 3 each, with 12 placed, then 2 more, giving [4, 4,
		// 3, 3]. h_GroupPos stays below p_NrGroups because the remainder is smaller than the group
		// count.
		while (h_CntDistrPlayers < p_NrPlayer) {	// start distributing remaining players to groups
			retVal[h_GroupPos] ++;
			h_GroupPos ++;
			h_CntDistrPlayers ++;
		}
		
		return retVal;
	}
	
	// Calculates the names of each player in each group
	// returns array with string containing the player names
	public static final String[] getNamesOfEachGroup(int p_NrPlayers, int p_NrGroups, String[] p_PlayerNames) {
		String retVal[] = new String[p_NrGroups];		// initialize array storing player names in each group
		int h_PlayerNames[] = new int[p_NrGroups];
		int h_PlayersPerGroup[] = calcPlayersPerGroup(p_NrPlayers, p_NrGroups);		// get player distribution
		int h_PlayerNameIndex = 0;
		
		for (int i = 0; i < p_NrGroups; i++) {		// for each group...
			retVal[i] = "";
			for (int j = 0; j < h_PlayersPerGroup[i]; j++) {	// ...copy planned number of player names from complete array of names: 0%1%2%3%... (e.g. 3 player names for group 1)
				retVal[i] += p_PlayerNames[h_PlayerNameIndex];
				// Every name is followed by "%", so a group of three looks like "A%B%C%". A group
				// with no players stays "". Names are consumed strictly in order, so p_PlayerNames
				// needs at least p_NrPlayers entries.
				retVal[i] += "%";
				h_PlayerNameIndex ++;
			}
		}
		
		return retVal;
	}
	
	public static final int selectMatchRandom(String[] p_Results) {
		int retVal = 0;
		int h_NrUnplayedMatches = 0;
		int h_PossibleSelectedMatches[] = new int[p_Results.length];
		
		for (int i = 0; i < p_Results.length; i++) {		// cycle through all results...
			// Only entries containing "-" are candidates. h_NrUnplayedMatches counts these
			// unplayed entries, and the first h_NrUnplayedMatches slots of the array hold their
			// indices.
			if (p_Results[i].contains("-")) {				// ...select results, that are marked as non-played
				h_PossibleSelectedMatches[h_NrUnplayedMatches] = i;
				h_NrUnplayedMatches ++;
			}
		}
		
		if (h_NrUnplayedMatches > 0) {		// proceed if there were non-played matches found
			double h_RandomVal = Math.random();
			// Math.random() is in [0,1), so the product lies in [0, n) and cutting off the
			// fraction gives each index from 0 to n-1 the same chance. For example, n = 3 gives
			// 0, 1 or 2.
			int h_RoundedRandomVal = (int)(h_NrUnplayedMatches * h_RandomVal);
			retVal = h_PossibleSelectedMatches[h_RoundedRandomVal];
		}
		else {		// in any other case write out log
			Log.wtf("Log_PRO_AM", "No non-played match found during selection of Random Match!!!");
			// Returning p_Results.length gives an index one past the last result. With an empty
			// array this is 0.
			retVal = p_Results.length;		// return "wrong" position, that is out of range of results, to avoid that this match is handled in further processing
		}
		
		return retVal;
	}
	
	/**
	 * function: 	calcTable_RoundRobin
	 * description:	Calculates the table of a round-robin league.
	 * @param:		p_NrPlayers			Number of players in the league
	 * @param:		p_Names				String[], containing the player names
	 * @param:		p_Results			String[], containing the player results
	 * @param:		p_2ndLeg			Mode of game:
	 * 										0 - One game phase
	 * 										1 - Two game phases
	 * @param:		p_PtsVictory		Number of points for a victory
	 * @param:		p_PtsDraw			Number of points for a draw
	 * @return:		String[]			Table with the players sorted by place
	 */
	public static final String[] calcTable_RoundRobin(int p_NrPlayers, String[] p_Names, String[] p_Results, int p_2ndLeg, int p_PtsVictory, int p_PtsDraw) {
		String retVal[] = new String[p_NrPlayers];		// output String for results table over all players of league
		
		String h_PlayerNames[] = new String[p_NrPlayers];
		String h_ResultsTable[] = new String[p_NrPlayers * p_NrPlayers];		// create string with results cross-checked with all players
		
		h_ResultsTable = generateCrossTab_RoundRobin(p_NrPlayers, p_Results, p_2ndLeg);		// get cross-checked tab of all results, depending on league mode
		
		retVal = calcRoundRobinTable(p_NrPlayers, p_Names, h_ResultsTable, p_PtsVictory, p_PtsDraw);
		
		return retVal;
	}
	
	
	/**
	 * function: 	generateCrossTab_RoundRobin
	 * description:	Convert results string into cross-table of all players.
	 * @param:		p_NrPlayers			Number of players in the league
	 * @param:		p_Results			String[], containing the player results
	 * @param:		p_2ndLeg			Mode of game:
	 * 										0 - One game phase
	 * 										1 - Two game phases
	 * @return:		String[]			Table of cross-check with results, containing:
	 * 										- "X": no match is played against same player
	 * 										- "-": no match played yet, but scheduled
	 * 										- "X:X": Match was played, score between X and X
	 */
	private static final String[] generateCrossTab_RoundRobin(int p_NrPlayers, String[] p_Results, int p_2ndLeg) {
		String h_PlayerNames[] = new String[p_NrPlayers];
		String h_SingleResults[];
		String h_ResultsSplitted[];
		int h_SingleResultsIndex = 0;
		
		// n*(n-1) slots fit the double-leg case exactly and leave room to spare in single-leg
		// mode.
		h_SingleResults = new String[(p_NrPlayers-1) * p_NrPlayers];		// number of results depending on game mode
		String retVal[] = new String[p_NrPlayers * p_NrPlayers];		// cross-checked tab of all results
		
		// Get list of player results from player result string (part #1): one result string per player
		if (p_2ndLeg == 1) {	// Players still play against those placed before him in the list (e.g. player #3 against players #1 and #2)
			for (int i = 0; i < p_NrPlayers; i ++) {		// one result string per player
				// String.split drops trailing empty strings, so a trailing "%" adds no entry. Each
				// player string needs at least n-1 results, or the copy below runs past the end.
				h_ResultsSplitted = p_Results[i].split("%");		// split player result string into single matches
				for (int j = 0; j < p_NrPlayers-1; j++) {		// single result of each match dedicated to another player
					h_SingleResults[h_SingleResultsIndex] = h_ResultsSplitted[j];		// store single results
					h_SingleResultsIndex ++;
				}
			}
		}
		else {				// No further matches against players placed before him in the list (e.g. player #3 only against player #4, #5, ...)
			// In single-leg mode player i contributes only the n-(i+1) results against later
			// players, n*(n-1)/2 in total. The last player's string is not read.
			for (int i = 0; i < p_NrPlayers-1; i ++) {		// one result string per player, except the last one
				h_ResultsSplitted = p_Results[i].split("%");		// split player result string into single matches
				for (int j = 0; j < p_NrPlayers-(i+1); j++) {		// single result of each match dedicated to another player (with number above own place number)
					h_SingleResults[h_SingleResultsIndex] = h_ResultsSplitted[j];		// store single results
					h_SingleResultsIndex ++;
				}
			}
		}
		
		// Get cross-checked list from string of player results (part #2)
		h_SingleResultsIndex = 0;		// reset index of single results
		// Only the value 1 means two legs. Any other value is handled as a single leg.
		if (p_2ndLeg == 1) {		// double leg round-robin: only X in case of same index for "row" and "column" string
			for (int i = 0; i < p_NrPlayers * p_NrPlayers; i++) {
				// Cells whose index is a multiple of n+1 form the diagonal, where a player would
				// meet himself. For example, with n = 3 the diagonal indices are 0, 4 and 8.
				if (i % (p_NrPlayers+1) == 0) {
					retVal[i] = "X";
				}
				else {
					// The remaining cells are filled row by row. Player i's results land in row i
					// in list order, skipping only the diagonal cell.
					retVal[i] = h_SingleResults[h_SingleResultsIndex];
					h_SingleResultsIndex ++;
				}
			}
		}
		else {		// single leg round-robin: X also in case if index for "row" is higher (or equal) than index for "column" string
			int h_Index = 0;
			for (int i = 0; i < p_NrPlayers; i ++) {
				for (int j = 0; j < p_NrPlayers; j ++) {
					// Row i only holds matches against higher-placed columns j > i. The lower
					// triangle and the diagonal are "X", so each pairing appears in exactly one
					// cell.
					if (j <= i) {
						retVal[h_Index] = "X";
						h_Index ++;
					}
					else {
						retVal[h_Index] = h_SingleResults[h_SingleResultsIndex];
						h_SingleResultsIndex ++;
						h_Index ++;
					}
				}
			}
		}
		
		return retVal;
	}
	
	
	/**
	 * function: 	calcRoundRobinTable
	 * description:	Calculates the table for all players according to their results.
	 * @param:		p_NrPlayers			Number of players in the league
	 * @param:		p_Names				String[], containing the player names
	 * @param:		p_ResultStringArr	String[], containing the cross-checked results tab
	 * @param:		p_PtsVictory		Number of points for a victory
	 * @param:		p_PtsDraw			Number of points for a draw
	 * @return:		String[]			A string array, where each string contains the place, the player name and the match/point statistics (each separated by % symbol)
	 */
	private static final String[] calcRoundRobinTable(int p_NrPlayers, String[] p_Names, String[] p_ResultStringArr, int p_PtsVictory, int p_PtsDraw) {
		String retVal[] = new String[p_NrPlayers];		// output String for results table over all players of league
		int h_TableNr = 1;
		
		int h_MatchesHome[] = new int[p_NrPlayers];		// Array for number of home matches for each player
		int h_PointsHome[] = new int[p_NrPlayers];		// Array for number of home points for each player
		int h_GoalsPlusHome[] = new int[p_NrPlayers];		// Array for number of home goals scored for each player
		int h_GoalsMinusHome[] = new int[p_NrPlayers];		// Array for number of home goals suffered for each player
		
		int h_MatchesAway[] = new int[p_NrPlayers];		// Array for number of away matches for each player
		int h_PointsAway[] = new int[p_NrPlayers];		// Array for number of away points for each player
		int h_GoalsPlusAway[] = new int[p_NrPlayers];		// Array for number of away goals scored for each player
		int h_GoalsMinusAway[] = new int[p_NrPlayers];		// Array for number of away goals suffered for each player
		
		int h_SortedIndices[] = new int[p_NrPlayers];		// Array for result table
		
		int h_MatchesSum[] = new int[p_NrPlayers];		// Array for number of matches for each player
		int h_MatchesWonSum[] = new int[p_NrPlayers];		// Array for number of matches won for each player
		int h_MatchesDrawSum[] = new int[p_NrPlayers];		// Array for number of draws for each player
		int h_MatchesLostSum[] = new int[p_NrPlayers];		// Array for number of matches lost for each player
		
		int h_GoalsPlusSum[] = new int[p_NrPlayers];		// Array for number of goals scored for each player
		int h_GoalsMinusSum[] = new int[p_NrPlayers];		// Array for number of goals suffered for each player
		
		int h_PointsSum[] = new int[p_NrPlayers];		// Array for number of points for each player
		
		int h_StartIndex;		// index of the player the current result belongs to
		String h_Result;		// helpstring for a single result (e.g. 1:2)
		
		
		for (int i = 0; i < p_NrPlayers; i++) {		// initialize array
			h_MatchesHome[i] = 0;
			h_PointsHome[i] = 0;
			h_GoalsPlusHome[i] = 0;
			h_GoalsMinusHome[i] = 0;
			
			h_MatchesAway[i] = 0;
			h_PointsAway[i] = 0;
			h_GoalsPlusAway[i] = 0;
			h_GoalsMinusAway[i] = 0;
			
			h_MatchesWonSum[i] = 0;
			h_MatchesDrawSum[i] = 0;
			h_MatchesLostSum[i] = 0;
		}
		
		for (int i = 0; i < p_NrPlayers * p_NrPlayers; i++) {		// cycle through all results to calculate home results
			h_Result = p_ResultStringArr[i];
			// The row index is the home player. The same cell is read again in the away loop with
			// the column as away player, so every played cell counts for both players.
			h_StartIndex = i / p_NrPlayers;
			// Cells containing "X" (the player himself or a mirrored pairing) or "-" (not played
			// yet) are left out of every statistic.
			if (h_Result.contains("X") || h_Result.contains("-")) {
				continue;
			}
			
			String[] h_SplittedResult = h_Result.split(":");
			// Integer.parseInt throws NumberFormatException on any score that is not a plain
			// integer.
			h_GoalsPlusHome[h_StartIndex] += Integer.parseInt(h_SplittedResult[0]);
			h_GoalsMinusHome[h_StartIndex] += Integer.parseInt(h_SplittedResult[1]);
			if (Integer.parseInt(h_SplittedResult[0]) > Integer.parseInt(h_SplittedResult[1])) {
				h_PointsHome[h_StartIndex] += p_PtsVictory;
				h_MatchesWonSum[h_StartIndex] ++;
			}
			else if (Integer.parseInt(h_SplittedResult[0]) == Integer.parseInt(h_SplittedResult[1])) {
				h_PointsHome[h_StartIndex] += p_PtsDraw;
				h_MatchesDrawSum[h_StartIndex] ++;
			}
			else {
				h_MatchesLostSum[h_StartIndex] ++;
			}
			// Won, draw and lost counts are shared by both loops and sum home and away matches.
			// The per-side arrays keep only match counts, points and goals.
			h_MatchesHome[h_StartIndex] ++;
		}
		
		for (int i = 0; i < p_NrPlayers * p_NrPlayers; i++) {		// cycle through all results to calculate away results
			h_Result = p_ResultStringArr[i];
			// In the away loop the left score of the cell is goals suffered and the right score is
			// goals scored. This is the mirror of the home loop.
			h_StartIndex = i % p_NrPlayers;
			if (h_Result.contains("X") || h_Result.contains("-")) {
				continue;
			}
			
			String[] h_SplittedResult = h_Result.split(":");
			h_GoalsMinusAway[h_StartIndex] += Integer.parseInt(h_SplittedResult[0]);
			h_GoalsPlusAway[h_StartIndex] += Integer.parseInt(h_SplittedResult[1]);
			if (Integer.parseInt(h_SplittedResult[0]) < Integer.parseInt(h_SplittedResult[1])) {
				h_PointsAway[h_StartIndex] += p_PtsVictory;
				h_MatchesWonSum[h_StartIndex] ++;
			}
			else if (Integer.parseInt(h_SplittedResult[0]) == Integer.parseInt(h_SplittedResult[1])) {
				h_PointsAway[h_StartIndex] += p_PtsDraw;
				h_MatchesDrawSum[h_StartIndex] ++;
			}
			else {
				h_MatchesLostSum[h_StartIndex] ++;
			}
			h_MatchesAway[h_StartIndex] ++;
		}
		
		// Sorting before the summing loop is fine, because sortTables combines the home and away
		// arrays itself. Mode 1 ranks by total points, then total goal difference, then total
		// goals scored.
		h_SortedIndices = sortTables(h_TableNr, p_NrPlayers, h_PointsHome, h_PointsAway, h_GoalsPlusHome, h_GoalsMinusHome, h_GoalsPlusAway, h_GoalsMinusAway);		// sort home, away and/or both results
		
		// Sum up home and away results
		for (int i = 0; i < p_NrPlayers; i++) {
			h_MatchesSum[i] = h_MatchesHome[i] + h_MatchesAway[i];
			h_GoalsPlusSum[i] = h_GoalsPlusHome[i] + h_GoalsPlusAway[i];
			h_GoalsMinusSum[i] = h_GoalsMinusHome[i] + h_GoalsMinusAway[i];
			h_PointsSum[i] = h_PointsHome[i] + h_PointsAway[i];
		}
		
		// Create table with list of players sorted by place on base of calculation and sorting before
		for (int i = 0; i < p_NrPlayers; i++) {
			int k = h_SortedIndices[i];
			// Row format is "place.%name%matches%won%draw%lost%scored:suffered%difference%points",
			// for example "1.%A%4%3%0%1%9:4%+5%9".
			retVal[i] = Integer.toString(i+1) + ".";
			retVal[i] = retVal[i] + "%";
			retVal[i] = retVal[i] + p_Names[k];
			retVal[i] = retVal[i] + "%";
			retVal[i] = retVal[i] + Integer.toString(h_MatchesSum[k]);
			retVal[i] = retVal[i] + "%";
			retVal[i] = retVal[i] + Integer.toString(h_MatchesWonSum[k]);
			retVal[i] = retVal[i] + "%";
			retVal[i] = retVal[i] + Integer.toString(h_MatchesDrawSum[k]);
			retVal[i] = retVal[i] + "%";
			retVal[i] = retVal[i] + Integer.toString(h_MatchesLostSum[k]);
			retVal[i] = retVal[i] + "%";
			retVal[i] = retVal[i] + Integer.toString(h_GoalsPlusSum[k]);
			retVal[i] = retVal[i] + ":";
			retVal[i] = retVal[i] + Integer.toString(h_GoalsMinusSum[k]);
			retVal[i] = retVal[i] + "%";
			int h_GoalDifference = (h_GoalsPlusSum[k] - h_GoalsMinusSum[k]);
			// A positive difference gets a "+" in front. A negative one already carries "-" from
			// Integer.toString, and 0 is shown without a sign.
			if (h_GoalDifference > 0) {
				retVal[i] = retVal[i] + "+";
			}
			retVal[i] = retVal[i] + Integer.toString(h_GoalDifference);
			retVal[i] = retVal[i] + "%";
			retVal[i] = retVal[i] + Integer.toString(h_PointsSum[k]);
		}
		
		return retVal;
	}
	
	
	/**
	 * function: 	sortTables
	 * description:	Calculates a sorted list of indices on base of either home, or away, or both results.
	 * @param:		p_TableNr					Mode of sorting:
	 * 													1 - Game table (home and away results)
	 * 													2 - Away game table
	 * 													3 - Home game table
	 * @param:		p_NrPlayers					Number of players
	 * @param:		p_PointsHome				Array with number of home points per player
	 * @param:		p_PointsAway				Array with number of away points per player
	 * @param:		p_GoalsPlusHome				Array with home goals scored for each player
	 * @param:		p_GoalsMinusHome			Array with home goals suffered for each player
	 * @param:		p_GoalsPlusAway				Array with away goals scored for each player
	 * @param:		p_GoalsMinusAway			Array with away goals suffered for each player
	 * @return:		int[]						List of sorted indices (from highest to lowest)
	 */
	private static final int[] sortTables(int p_TableNr, int p_NrPlayers, int p_PointsHome[], int p_PointsAway[], int p_GoalsPlusHome[], int p_GoalsMinusHome[], int p_GoalsPlusAway[], int p_GoalsMinusAway[]) {
		int h_MinValue;
		int h_MinIndex;
		int h_Index;
		
		int h_Values[] = new int[p_NrPlayers];
		int h_Indices[] = new int[p_NrPlayers];
		int ret_SortedIndices[] = new int[p_NrPlayers];
		
		// Only modes 1 to 3 fill h_Values. For any other mode all values stay 0 and no tie branch
		// matches, so the result is simply the input order.
		if (p_TableNr == 3) {		// Sort points of home matches
			for (int i = 0; i < p_NrPlayers; i++) {
				h_Values[i] = p_PointsHome[i];
			}
		}
		else if (p_TableNr == 2) {		// Sort points of away matches
			for (int i = 0; i < p_NrPlayers; i++) {
				h_Values[i] = p_PointsAway[i];
			}
		}
		else if (p_TableNr == 1) {		// Sort sum of points
			for (int i = 0; i < p_NrPlayers; i++) {
				h_Values[i] = p_PointsHome[i] + p_PointsAway[i];
			}
		}
		
		for (int i = 0; i < p_NrPlayers; i++) {
			h_MinValue = Integer.MAX_VALUE;
			h_MinIndex = 0;
			// Scanning from the highest index down and replacing only on a strict "worse"
			// comparison means that, on a full tie, the higher index is taken as the minimum
			// first. After the reversal below, the lower index ranks higher, so complete ties keep
			// input order.
			for (int j = p_NrPlayers - 1; j >= 0; j--) {
				if (h_MinValue > h_Values[j]) {
					h_MinIndex = j;
					h_MinValue = h_Values[j];
				}
				else if (h_MinValue == h_Values[j]) {		// Points are equal => check goal difference, then goals scored of the selected table
					if (p_TableNr == 3) {
						if ( (p_GoalsPlusHome[h_MinIndex] - p_GoalsMinusHome[h_MinIndex]) > (p_GoalsPlusHome[j] - p_GoalsMinusHome[j]) ) {
							h_MinIndex = j;
							h_MinValue = h_Values[j];
						}
						else if ( (p_GoalsPlusHome[h_MinIndex] - p_GoalsMinusHome[h_MinIndex]) == (p_GoalsPlusHome[j] - p_GoalsMinusHome[j]) ) {
							if ( p_GoalsPlusHome[h_MinIndex] > p_GoalsPlusHome[j] ) {
								h_MinIndex = j;
								h_MinValue = h_Values[j];
							}
						}
					}
					else if (p_TableNr == 2) {
						if ( (p_GoalsPlusAway[h_MinIndex] - p_GoalsMinusAway[h_MinIndex]) > (p_GoalsPlusAway[j] - p_GoalsMinusAway[j]) ) {
							h_MinIndex = j;
							h_MinValue = h_Values[j];
						}
						else if ( (p_GoalsPlusAway[h_MinIndex] - p_GoalsMinusAway[h_MinIndex]) == (p_GoalsPlusAway[j] - p_GoalsMinusAway[j]) ) {
							if ( p_GoalsPlusAway[h_MinIndex] > p_GoalsPlusAway[j] ) {
								h_MinIndex = j;
								h_MinValue = h_Values[j];
							}
						}
					}
					else if (p_TableNr == 1) {
						if ( (p_GoalsPlusHome[h_MinIndex] + p_GoalsPlusAway[h_MinIndex] - p_GoalsMinusHome[h_MinIndex] - p_GoalsMinusAway[h_MinIndex]) > (p_GoalsPlusHome[j] + p_GoalsPlusAway[j] - p_GoalsMinusHome[j] - p_GoalsMinusAway[j]) ) {
							h_MinIndex = j;
							h_MinValue = h_Values[j];
						}
						else if ( (p_GoalsPlusHome[h_MinIndex] + p_GoalsPlusAway[h_MinIndex] - p_GoalsMinusHome[h_MinIndex] - p_GoalsMinusAway[h_MinIndex]) == (p_GoalsPlusHome[j] + p_GoalsPlusAway[j] - p_GoalsMinusHome[j] - p_GoalsMinusAway[j]) ) {
							if ( (p_GoalsPlusHome[h_MinIndex] + p_GoalsPlusAway[h_MinIndex]) > (p_GoalsPlusHome[j] + p_GoalsPlusAway[j]) ) {
								h_MinIndex = j;
								h_MinValue = h_Values[j];
							}
						}
					}
				}
			}
			// Marking the picked slot with Integer.MAX_VALUE takes it out of later rounds. A
			// marked slot can still become the provisional minimum through the tie branch while
			// h_MinValue is still MAX_VALUE. Any unmarked player with fewer points replaces it, so
			// this holds as long as real point totals stay below Integer.MAX_VALUE.
			h_Values[h_MinIndex] = Integer.MAX_VALUE;		// adapt original list so that minimum table value will never be selected again - will be overwritten by highest value
			h_Indices[i] = h_MinIndex;		// store index with minimum value
		}
		
		// h_Indices holds players from worst to best. Reading it backwards gives place 1 at
		// position 0.
		h_Index = p_NrPlayers - 1;
		for (int i = 0; i < p_NrPlayers; i++) {
			ret_SortedIndices[i] = h_Indices[h_Index];
			h_Index --;
		}
		
		return ret_SortedIndices;
	}
	
	
	/*
	****************************************************
	**  C A L C  &  S H O W  G R O U P  -  R E S U L T S
	****************************************************
	*/
	/**
	 * function: 	calcTable_Groups
	 * description:	Creates string array with players sorted by place according to their results, stats and calculations.
	 * 				The sorting takes place on basis calling 'sortTables2'.
	 * @param:		p_NrPlayers			Number of players in concerned group
	 * @param:		p_Names				String[], containing the player names
	 * @param:		p_Results			String[], containing the player results
	 * @param:		p_PtsVictory 		Points for victory
	 * @param:		p_PtsDraw 			Points for draw
	 * 
	 * @return:		String[]			String array with player names sorted by place in group
	 */
	public static final String[] calcTable_Groups(int p_NrPlayers, String[] p_Names, String[] p_Results, int p_PtsVictory, int p_PtsDraw) {
		String retVal[] = new String[p_NrPlayers];
										
		String h_PlSpecResult[] = new String[p_NrPlayers-1];		// individual array with results of single player
		
		int h_SortedIndices[] = new int[p_NrPlayers];		// output array for sorted indices - calculated on base of other values, sorted according to points, goal difference and goals scored
		
		int h_Matches[] = new int[p_NrPlayers];		// output array for single game table
		int h_MatchesWon[] = new int[p_NrPlayers];		// output array for single game table
		int h_MatchesDraw[] = new int[p_NrPlayers];		// output array for single game table
		int h_MatchesLost[] = new int[p_NrPlayers];		// output array for single game table
		
		int h_GoalsPlus[] = new int[p_NrPlayers];		// output array for single game table
		int h_GoalsMinus[] = new int[p_NrPlayers];		// output array for single game table
		
		int h_Points[] = new int[p_NrPlayers];		// output array for single game table
		
		// Initialize local string and matrices
		for (int i = 0; i < p_NrPlayers; i++) {
			h_Matches[i] = 0;
			h_MatchesWon[i] = 0;
			h_MatchesDraw[i] = 0;
			h_MatchesLost[i] = 0;
			
			h_GoalsPlus[i] = 0;
			h_GoalsMinus[i] = 0;
			
			h_Points[i] = 0;
		}
		
		for (int i = 0; i < p_NrPlayers; i++) {		// for each player...
			h_PlSpecResult = getPlayerResults_Groups(p_NrPlayers, p_Results, i);
			
			for (int j = 0; j < p_NrPlayers-1; j++) {		// ...search for results that have been played already
				// A result containing "-" is not played yet and adds nothing, not even a match
				// count. Otherwise the left number is this player's goals.
				if (!h_PlSpecResult[j].contains("-")) {
					String[] h_SplittedResult = h_PlSpecResult[j].split(":");
					h_GoalsPlus[i] += Integer.parseInt(h_SplittedResult[0]);
					h_GoalsMinus[i] += Integer.parseInt(h_SplittedResult[1]);
					if (Integer.parseInt(h_SplittedResult[0]) > Integer.parseInt(h_SplittedResult[1])) {
						h_Points[i] += p_PtsVictory;
						h_MatchesWon[i] ++;
					}
					else if (Integer.parseInt(h_SplittedResult[0]) == Integer.parseInt(h_SplittedResult[1])) {
						h_Points[i] += p_PtsDraw;
						h_MatchesDraw[i] ++;
					}
					else {
						h_MatchesLost[i] ++;
					}
					h_Matches[i] ++;
				}
			}
		}
		
		h_SortedIndices = sortTables2(p_NrPlayers, h_Points, h_GoalsPlus, h_GoalsMinus);
		
		for (int i = 0; i < p_NrPlayers; i++) {
			int k = h_SortedIndices[i];
			retVal[i] = Integer.toString(i+1) + ".";
			retVal[i] = retVal[i] + "%";
			retVal[i] = retVal[i] + p_Names[k];
			retVal[i] = retVal[i] + "%";
			retVal[i] = retVal[i] + Integer.toString(h_Matches[k]);
			retVal[i] = retVal[i] + "%";
			retVal[i] = retVal[i] + Integer.toString(h_MatchesWon[k]);
			retVal[i] = retVal[i] + "%";
			retVal[i] = retVal[i] + Integer.toString(h_MatchesDraw[k]);
			retVal[i] = retVal[i] + "%";
			retVal[i] = retVal[i] + Integer.toString(h_MatchesLost[k]);
			retVal[i] = retVal[i] + "%";
			retVal[i] = retVal[i] + Integer.toString(h_GoalsPlus[k]);
			retVal[i] = retVal[i] + ":";
			retVal[i] = retVal[i] + Integer.toString(h_GoalsMinus[k]);
			retVal[i] = retVal[i] + "%";
			int h_GoalDiff = (h_GoalsPlus[k] - h_GoalsMinus[k]);
			if (h_GoalDiff > 0) {		// for better readability: positive goal difference marked with leading +
				retVal[i] = retVal[i] + "+";
			}
			retVal[i] = retVal[i] + Integer.toString(h_GoalDiff);
			retVal[i] = retVal[i] + "%";
			retVal[i] = retVal[i] + Integer.toString(h_Points[k]);
		}
		
		return retVal;
	}
	
	/**
	 * function: 	getPlayerResults_Groups
	 * description:	Creates string array with all player results of one specific player, indicated by index. Each result string
	 * 				is ":" separated and contains "-", if match has not been played yet.
	 * @param:		p_NrPlayers			Number of players in concerned group
	 * @param:		p_Results			String[], containing the player results
	 * @param:		p_PlayerX			Index of requested player
	 * 
	 * @return:		String[]			String array containing all player results of selected player
	 */
	private static final String[] getPlayerResults_Groups(int p_NrPlayers, String[] p_Results, int p_PlayerX) {
		String retVal[] = new String[p_NrPlayers-1];
		
		if (p_NrPlayers == 3) {
			// Each group has a fixed list of n*(n-1)/2 results: 3, 6, 10 or 15 for groups of 3 to
			// 6. Every list index is used by exactly two players, once as stored and once swapped,
			// so both sides of a match see it from their own point of view.
			switch (p_PlayerX) {
				case 0:
						retVal[0] = p_Results[0];		// AB from A's point of view
						retVal[1] = turnAwayIntoHomeResult_Groups(p_Results[1]);		// AC from A's point of view
						break;
				case 1:
						retVal[0] = turnAwayIntoHomeResult_Groups(p_Results[0]);		// BA from B's point of view
						retVal[1] = p_Results[2];		// BC from B's point of view
						break;
				case 2:
						retVal[0] = p_Results[1];		// CA from C's point of view
						retVal[1] = turnAwayIntoHomeResult_Groups(p_Results[2]);		// CB from C's point of view
						break;
				default:		// unknown value => should never happen
						Log.wtf("Log_PRO_AM", "Unexpected player number received during calculation of table for groups!!!");
						break;
			}
		}
		else if (p_NrPlayers == 4) {
			switch (p_PlayerX) {
				case 0:		
						retVal[0] = p_Results[0];		// AB from A's point of view
						retVal[1] = turnAwayIntoHomeResult_Groups(p_Results[2]);		// AC from A's point of view
						retVal[2] = p_Results[5];		// AD from A's point of view
						break;
				case 1:
						retVal[0] = p_Results[1];		// BA from B's point of view
						retVal[1] = p_Results[3];		// BC from B's point of view
						retVal[2] = turnAwayIntoHomeResult_Groups(p_Results[5]);		// BD from B's point of view
						break;
				case 2:
						retVal[0] = turnAwayIntoHomeResult_Groups(p_Results[0]);		// CA from C's point of view
						retVal[1] = turnAwayIntoHomeResult_Groups(p_Results[3]);		// CB from C's point of view
						retVal[2] = p_Results[4];		// CD from C's point of view
						break;
				case 3:
						retVal[0] = turnAwayIntoHomeResult_Groups(p_Results[1]);		// DA from D's point of view
						retVal[1] = p_Results[2];		// DB from D's point of view
						retVal[2] = turnAwayIntoHomeResult_Groups(p_Results[4]);		// DC from D's point of view
						break;
				default:		// unknown value => should never happen
						Log.wtf("Log_PRO_AM", "Unexpected player number received during calculation of table for groups!!!");
						break;
			}
		}
		else if (p_NrPlayers == 5) {
			switch (p_PlayerX) {
				case 0:		
						retVal[0] = turnAwayIntoHomeResult_Groups(p_Results[0]);		// AB from A's point of view
						retVal[1] = p_Results[2];		// AC from A's point of view
						retVal[2] = turnAwayIntoHomeResult_Groups(p_Results[4]);		// AD from A's point of view
						retVal[3] = p_Results[9];		// AE from A's point of view
						break;
				case 1:
						retVal[0] = p_Results[1];		// BA from B's point of view
						retVal[1] = turnAwayIntoHomeResult_Groups(p_Results[3]);		// BC from B's point of view
						retVal[2] = p_Results[6];		// BD from B's point of view
						retVal[3] = turnAwayIntoHomeResult_Groups(p_Results[9]);		// BE from B's point of view
						break;
				case 2:
						retVal[0] = turnAwayIntoHomeResult_Groups(p_Results[2]);		// CA from C's point of view
						retVal[1] = p_Results[5];		// CB from C's point of view
						retVal[2] = turnAwayIntoHomeResult_Groups(p_Results[6]);		// CD from C's point of view
						retVal[3] = p_Results[8];		// CE from C's point of view
						break;
				case 3:
						retVal[0] = turnAwayIntoHomeResult_Groups(p_Results[1]);		// DA from D's point of view
						retVal[1] = p_Results[4];		// DB from D's point of view
						retVal[2] = p_Results[7];		// DC from D's point of view
						retVal[3] = turnAwayIntoHomeResult_Groups(p_Results[8]);		// DE from D's point of view
						break;
				case 4:
						retVal[0] = p_Results[0];		// EA from E's point of view
						retVal[1] = p_Results[3];		// EB from E's point of view
						retVal[2] = turnAwayIntoHomeResult_Groups(p_Results[5]);		// EC from E's point of view
						retVal[3] = turnAwayIntoHomeResult_Groups(p_Results[7]);		// ED from E's point of view
						break;
				default:		// unknown value => should never happen
						Log.wtf("Log_PRO_AM", "Unexpected player number received during calculation of table for groups!!!");
						break;
			}
		}
		else if (p_NrPlayers == 6) {
			switch (p_PlayerX) {
				case 0:		
						retVal[0] = p_Results[0];		// AB from A's point of view
						retVal[1] = turnAwayIntoHomeResult_Groups(p_Results[3]);		// AC from A's point of view
						retVal[2] = p_Results[6];		// AD from A's point of view
						retVal[3] = turnAwayIntoHomeResult_Groups(p_Results[9]);		// AE from A's point of view
						retVal[4] = p_Results[12];		// AF from A's point of view
						break;
				case 1:
						retVal[0] = turnAwayIntoHomeResult_Groups(p_Results[0]);		// BA from B's point of view
						retVal[1] = p_Results[4];		// BC from B's point of view
						retVal[2] = turnAwayIntoHomeResult_Groups(p_Results[7]);		// BD from B's point of view
						retVal[3] = p_Results[10];		// BE from B's point of view
						retVal[4] = turnAwayIntoHomeResult_Groups(p_Results[13]);		// BF from B's point of view
						break;
				case 2:
						retVal[0] = p_Results[1];		// CA from C's point of view
						retVal[1] = p_Results[3];		// CB from C's point of view
						retVal[2] = turnAwayIntoHomeResult_Groups(p_Results[8]);		// CD from C's point of view
						retVal[3] = turnAwayIntoHomeResult_Groups(p_Results[11]);		// CE from C's point of view
						retVal[4] = p_Results[13];		// CF from C's point of view
						break;
				case 3:
						retVal[0] = turnAwayIntoHomeResult_Groups(p_Results[1]);		// DA from D's point of view
						retVal[1] = p_Results[5];		// DB from D's point of view
						retVal[2] = turnAwayIntoHomeResult_Groups(p_Results[6]);		// DC from D's point of view
						retVal[3] = turnAwayIntoHomeResult_Groups(p_Results[10]);		// DE from D's point of view
						retVal[4] = p_Results[14];		// DF from D's point of view
						break;
				case 4:
						retVal[0] = p_Results[2];		// EA from E's point of view
						retVal[1] = turnAwayIntoHomeResult_Groups(p_Results[4]);		// EB from E's point of view
						retVal[2] = p_Results[8];		// EC from E's point of view
						retVal[3] = p_Results[9];		// ED from E's point of view
						retVal[4] = turnAwayIntoHomeResult_Groups(p_Results[14]);		// EF from E's point of view
						break;
				case 5:
						retVal[0] = turnAwayIntoHomeResult_Groups(p_Results[2]);		// FA from F's point of view
						retVal[1] = turnAwayIntoHomeResult_Groups(p_Results[5]);		// FB from F's point of view
						retVal[2] = p_Results[7];		// FC from F's point of view
						retVal[3] = p_Results[11];		// FD from F's point of view
						retVal[4] = turnAwayIntoHomeResult_Groups(p_Results[12]);		// FE from F's point of view
						break;
				default:		// unknown value => should never happen
						Log.wtf("Log_PRO_AM", "Unexpected player number received during calculation of table for groups!!!");
						break;
			}
		}
		else {
			Log.wtf("Log_PRO_AM", "Unexpected number of players received during calculation of table for groups!!!");
		}
		
		return retVal;
	}
	
	/**
	 * function: 	turnAwayIntoHomeResult_Groups
	 * description:	creates string for home view from away result by simply switching home and away goals.
	 * @param:		p_Result			Result to be switched
	 * 
	 * @return:		String				Result with switched goals
	 */
	private static final String turnAwayIntoHomeResult_Groups(String p_Result) {
		String[] h_SplittedResult;		// Helpstring for splitted result (i.e. H:A)
		
		h_SplittedResult = p_Result.split(":");
		// The two sides are swapped around the colon, for example "3:1" becomes "1:3". An unplayed
		// "-:-" stays "-:-". The input must contain a colon, otherwise index 1 does not exist.
		String retVal = h_SplittedResult[1] + ":" + h_SplittedResult[0];
		
		return retVal;
	}
	
	/**
	 * function: 	sortTables2
	 * description:	Calculates a sorted list of indices on base of points from Group Phase. Other criteria are: goal difference and more goals scored.
	 * @param:		p_NrPlayers					Number of players
	 * @param:		p_Points					Array of points per player
	 * @param:		p_GoalsPlus					Array of goals scored for each player
	 * @param:		p_GoalsMinus				Array of goals suffered for each player
	 * @return:		int[]						List of sorted indices (from highest to lowest)
	 */
	private static final int[] sortTables2(int p_NrPlayers, int p_Points[], int p_GoalsPlus[], int p_GoalsMinus[]) {
		int h_MinValue;
		int h_MinIndex;
		int h_Index;
		
		int h_Values[] = new int[p_NrPlayers];
		int h_Indices[] = new int[p_NrPlayers];
		int ret_SortedIndices[] = new int[p_NrPlayers];
		
		for (int i = 0; i < p_NrPlayers; i++) {
			h_Values[i] = p_Points[i];
		}
		
		for (int i = 0; i < p_NrPlayers; i++) {
			h_MinValue = Integer.MAX_VALUE;
			h_MinIndex = 0;
			// Same selection and tie-breaking as sortTables with mode 1, but on a single set of
			// totals. Ties on points, goal difference and goals scored keep input order.
			for (int j = p_NrPlayers - 1; j >= 0; j--) {
				if (h_MinValue > h_Values[j]) {
					h_MinIndex = j;
					h_MinValue = h_Values[j];
				}
				else if (h_MinValue == h_Values[j]) {		// Points are equal => check the goals
					if ( (p_GoalsPlus[h_MinIndex] - p_GoalsMinus[h_MinIndex]) > (p_GoalsPlus[j] - p_GoalsMinus[j]) ) {
						h_MinIndex = j;
						h_MinValue = h_Values[j];
					}
					else if ( (p_GoalsPlus[h_MinIndex] - p_GoalsMinus[h_MinIndex]) == (p_GoalsPlus[j] - p_GoalsMinus[j]) ) {
						if ( p_GoalsPlus[h_MinIndex] > p_GoalsPlus[j] ) {
							h_MinIndex = j;
							h_MinValue = h_Values[j];
						}
					}
				}
			}
			h_Values[h_MinIndex] = Integer.MAX_VALUE;		// adapt original list so that minimum table value will never be selected again - will be overwritten by highest value
			h_Indices[i] = h_MinIndex;		// store index with minimum value
		}
		
		h_Index = p_NrPlayers - 1;
		for (int i = 0; i < p_NrPlayers; i++) {
			ret_SortedIndices[i] = h_Indices[h_Index];
			h_Index --;
		}
		
		return ret_SortedIndices;
	}
	
	/*
	**************************************************
	**  C H E C K   F O R   F I N A L   R O U N D
	**************************************************
	*/	
	/**
	 * function: 	getFinalRoundMatches
	 * description: Creates string array with all players qualified for KO round.
	 * @param:		p_NrPlayers			Number of all players
	 * @param:		p_NrGroups			Number of participating groups
	 * @param:		p_Names				String[], containing the names of all players
	 * @param:		p_Finals			Finals mode (0, 1 or 2)
	 * 
	 * @return:		String[]			String array with qualified players
	 */
	public static final String[] getFinalRoundMatches(int p_NrPlayers, int p_NrGroups, String[] p_Names, int p_Finals) {
		String retVal[];
		
		int h_PosQualified = 0;		// position in retVal for next qualified player
		int h_PosNames = 0;			// position in list of all names
		int h_PlayersPerGroup[] = new int[p_NrGroups];
		String h_Results[] = new String[4];		// string table with results for current group
		String h_Names[] = new String[6];	// single string table with names for current group
		String[] h_ResultsGrp;			// result string for current group
		
		// The slot count must match what the loop below adds. Mode 0 adds one winner per group, so
		// it fits at most 2 groups. Modes 1 and 2 fill exactly 4 or 8 slots only with 2 or 4
		// groups. Other group counts add no one and leave null entries.
		if (p_Finals == 0) {			// two qualified players
			retVal = new String[2];
		}
		else if (p_Finals == 1) {	// four qualified players
			retVal = new String[4];
		}
		else if (p_Finals == 2) {	// eight qualified players
			retVal = new String[8];
		}
		else {
			Log.wtf("Log_PRO_AM", "UNKNOWN value for finals mode received!!!");
			retVal = new String[2];		// fallback size for unknown mode
		}
		
		h_PlayersPerGroup = calcPlayersPerGroup(p_NrPlayers, p_NrGroups);		// get distribution of players to groups
		
		for (int i = 0; i < p_NrGroups; i++) {		// for all participating groups...
		
			// The result list is chosen by group index and group size. Group index 3 has lists
			// for 3, 4 or 5 players, and an unmatched size keeps the list from the previous
			// group.
			if (i == 0) {					// ... select the respective results for the matches
				switch (h_PlayersPerGroup[0]) {
					case 3:	h_Results = Constants.GROUPS_3_1;
							break;
								
					case 4:	h_Results = Constants.GROUPS_4_1;
							break;
								
					case 5:	h_Results = Constants.GROUPS_5_1;
							break;
							
					case 6:	h_Results = Constants.GROUPS_6_1;
							break;
							
					default:
							break;
				}
			}
			if (i == 1) {
				switch (h_PlayersPerGroup[1]) {
					case 3:	h_Results = Constants.GROUPS_3_2;
							break;
								
					case 4:	h_Results = Constants.GROUPS_4_2;
							break;
								
					case 5:	h_Results = Constants.GROUPS_5_2;
							break;
							
					case 6:	h_Results = Constants.GROUPS_6_2;
							break;
							
					default:
							break;
				}
			}
			if (i == 2) {
				switch (h_PlayersPerGroup[2]) {
					case 3:	h_Results = Constants.GROUPS_3_3;
							break;
								
					case 4:	h_Results = Constants.GROUPS_4_3;
							break;
								
					case 5:	h_Results = Constants.GROUPS_5_3;
							break;
							
					case 6:	h_Results = Constants.GROUPS_6_3;
							break;
							
					default:
							break;
				}
			}
			if (i == 3) {
				switch (h_PlayersPerGroup[3]) {
					case 3:	h_Results = Constants.GROUPS_3_4;
							break;
								
					case 4:	h_Results = Constants.GROUPS_4_4;
							break;
								
					case 5:	h_Results = Constants.GROUPS_5_4;
							break;
							
					default:
							break;
				}
			}
			
			// h_Names is reused for every group and holds at most 6 names. Slots beyond the
			// current group size keep earlier names but are never read, because only the first
			// h_PlayersPerGroup[i] names are used.
			for (int j = 0; j < h_PlayersPerGroup[i]; j++) {		// for each group, gather all names of all player in that group from complete list of all names
				h_Names[j] = p_Names[h_PosNames+j];
			}
			// Groups take consecutive slices of p_Names in group order, the same slicing as
			// getNamesOfEachGroup.
			h_PosNames += h_PlayersPerGroup[i];							// increase position in complete list of player names, to proceed with next group
			
			// Group tables here always use 3 points for a win and 1 for a draw.
			h_ResultsGrp = calcTable_Groups(h_PlayersPerGroup[i], h_Names, h_Results, Constants.PTS_VICTORY_DEFAULT, Constants.PTS_DRAW_DEFAULT);		// get sorted list of all player names in currently processed group
			
			if (p_Finals == 0) {		// single winners from each group during this elimination mode
				// Each table row has the form "place.%name%...", so field 1 after splitting on "%"
				// is the player name. A name containing "%" would shift the fields.
				retVal[h_PosQualified] = h_ResultsGrp[0].split("%")[1];		// take place 1 from group results and get player name
				h_PosQualified++;
			}
			else if (p_Finals == 1) {		// during this elimination mode ...
				if (p_NrGroups == 2) {		// ... two players from each of the two groups shall proceed
					retVal[h_PosQualified] = h_ResultsGrp[0].split("%")[1];		// take place 1 from group results and get player name
					h_PosQualified++;
					retVal[h_PosQualified] = h_ResultsGrp[1].split("%")[1];		// take place 2 from group results and get player name
					h_PosQualified++;
				}
				else if (p_NrGroups == 4) {	// ... one player from each of the four groups shall proceed
					retVal[h_PosQualified] = h_ResultsGrp[0].split("%")[1];		// take place 1 from group results and get player name
					h_PosQualified++;
				}
			}
			else if (p_Finals == 2) {		// during this elimination mode ...
				// Taking places 1 to 4 requires every group to have at least 4 players.
				if (p_NrGroups == 2) {		// ... four players from each of the two groups shall proceed
					retVal[h_PosQualified] = h_ResultsGrp[0].split("%")[1];		// take place 1 from group results and get player name
					h_PosQualified++;
					retVal[h_PosQualified] = h_ResultsGrp[1].split("%")[1];		// take place 2 from group results and get player name
					h_PosQualified++;
					retVal[h_PosQualified] = h_ResultsGrp[2].split("%")[1];		// take place 3 from group results and get player name
					h_PosQualified++;
					retVal[h_PosQualified] = h_ResultsGrp[3].split("%")[1];		// take place 4 from group results and get player name
					h_PosQualified++;
				}
				else if (p_NrGroups == 4) {	// ... two players from each of the four groups shall proceed
					retVal[h_PosQualified] = h_ResultsGrp[0].split("%")[1];		// take place 1 from group results and get player name
					h_PosQualified++;
					retVal[h_PosQualified] = h_ResultsGrp[1].split("%")[1];		// take place 2 from group results and get player name
					h_PosQualified++;
				}
			}
			else {
				Log.wtf("Log_PRO_AM", "UNKNOWN value for finals mode received!!!");
			}
		}
		
		return retVal;
	}
	
	/*
	**************************************************
	**  C H E C K   W I N N E R S   O F   F I N A L
	**************************************************
	*/
	/**
	 * function: 		getKOWinners
	 * description:		Checks the KO match results and creates a list of all winners.
	 * @param:			p_Matches						String[], containing the KO matches
	 * @param:			p_Final							Flag, if two (TRUE) or four (FALSE) matches are evaluated
	 * return:			String[]						List of all winners of the KO matches
	 */
	public static final String[] getKOWinners(String[] p_Matches, boolean p_Final) {
		int h_NrWinners;
		
		// Two or four matches are read, so p_Matches needs at least that many entries in the form
		// "nameA%nameB%result".
		if (p_Final) {
			h_NrWinners = 2;
		}
		else {
			h_NrWinners = 4;
		}
		
		String[] retVal = new String[h_NrWinners];		// Result array with winners
		String[] h_MatchesSplitted;
		String[] h_ResultsSplitted;
		
		for (int i = 0; i < h_NrWinners; i++) {		// Go through all KO matches
			h_MatchesSplitted = p_Matches[i].split("%");		// split match entry into: Name A, Name B, Result
			
			// An unplayed match yields the placeholder "Dummy" in place of a name, keeping the
			// winner list at its full length.
			if (h_MatchesSplitted[2].equals("-:-")) {		// In case of a non-played match, store dummy winner
				retVal[i] = "Dummy";
				continue;
			}
			
			h_ResultsSplitted = h_MatchesSplitted[2].split(":");		// split result for checking winner
			// A draw or a higher right score goes to the second name, so only a strictly higher
			// left score makes the first player the winner.
			if (Integer.parseInt(h_ResultsSplitted[0]) > Integer.parseInt(h_ResultsSplitted[1])) {		// If result of player A is higher ...
				retVal[i] = h_MatchesSplitted[0];								// ... store name of winner
			}
			else {
				retVal[i] = h_MatchesSplitted[1];
			}
		}
		
		return retVal;
	}
}
