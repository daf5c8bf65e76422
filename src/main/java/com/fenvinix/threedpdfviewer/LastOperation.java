package com.fenvinix.threedpdfviewer;

/**
 * Touch operations performed on the model: panning, rotation and scaling.
 */
public enum LastOperation
{
	POSITION,
	ORBIT,
	SCALE
}
