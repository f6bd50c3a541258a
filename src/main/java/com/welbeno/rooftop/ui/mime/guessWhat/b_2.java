/*
 * Declares an empty public class with no fields or methods.
 */
package com.welbeno.rooftop.ui.mime.guessWhat;

public class b_2 {
}
