package DE.BradeMex.System;

/**
 * Single server-wide state kept in Main; the region enter and leave handlers switch it.
 */
public enum Gamestate {
	/**
	 * GunGame is Online if a player is on this ranking
	 * 
	 * FreeForAll is Online if a player is on this ranking
	 */
	
	
	Lobby,GunGame,FreeForAll,SkyPvp
	
	
}
