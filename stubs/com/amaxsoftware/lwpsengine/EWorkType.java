package com.amaxsoftware.lwpsengine;

/**
 * Replacement for the engine library's work types.
 */
public enum EWorkType
{
	PRO
}
