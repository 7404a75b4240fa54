package kr.pelnolia.domain;

public final class R
{
	private R()
	{
	}

	public static final class drawable
	{
		private drawable()
		{
		}

		public static int frame_313164 = 2131231320;
		public static int ic_dialog_close = 2131231415;
		public static int ic_fire = 2131231423;
	}
}
