/*
 * Stand-in for AndEngine's multi-touch controller: set on the engine, it lets every finger's touch
 * reach the scene, not only the first one's.
 */
package org.anddev.andengine.extension.input.touch.controller;

public class MultiTouchController {
}
