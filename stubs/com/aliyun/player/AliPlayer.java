/* Stand-in for Aliyun player's AliPlayer: the player that AliPlayerFactory makes. */
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
