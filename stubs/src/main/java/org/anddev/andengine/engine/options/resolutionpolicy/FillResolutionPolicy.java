/*
 * Stand-in for AndEngine's FillResolutionPolicy: the camera is stretched over the whole view (the
 * engine stand-in's only way of scaling touches).
 */
package org.anddev.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
