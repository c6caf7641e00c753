/*
 * Defines the shared event name for extension-level error notifications.
 */
package com.elsarix.extension.ocr.events;

public class ExtensionEvent
{
	public static String ERROR			= "extension:error";
	
}
