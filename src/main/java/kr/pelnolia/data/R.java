package kr.pelnolia.data;

public final class R
{
	private R(){}
}
