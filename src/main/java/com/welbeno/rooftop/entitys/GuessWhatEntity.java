/*
 * Declares no members; GuessWhatLevelAdapter's convert reads nothing from it, only the row
 * position.
 */
package com.welbeno.rooftop.entitys;

public class GuessWhatEntity {
}
