/*
 * Stand-in for the drawing-board library com.viterbi.board (not served): a board template,
 * handed to the board in the "template" extra.
 */
package com.viterbi.board;

import java.io.Serializable;

public class BoardTemplate implements Serializable {
}
