/*
 * Stand-in for AndEngine's multi-touch extension: the failure to set up multi-touch.
 */
package org.anddev.andengine.extension.input.touch.controller;

public class MultiTouchException extends RuntimeException {
}
