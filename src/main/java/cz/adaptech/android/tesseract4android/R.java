package cz.adaptech.android.tesseract4android;

public final class R
{
	private R() { }
	
	public static final class string
	{
		public static int app_name 		= 0x7f120060;

		private string() { }
	}
}
