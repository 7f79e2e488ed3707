/*
 * Three outcomes a game can hold: still playing, won or lost.
 */
package app.config;

public enum GameStatus {
    PLAYING,
    WON,
    LOST;

}
