package com.elsarix.extension.exceptions;

public final class R
{
	private R() { }
	
	public static final class string
	{
		public static int exceptions_extensionid 		= 0x7f1200b5;

		private string() { }
	}
}
