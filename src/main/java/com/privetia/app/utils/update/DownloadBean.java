/*
 * Mutable holder of four public int fields with no logic of its own.
 */
package com.privetia.app.utils.update;


public class DownloadBean {
	public int index;
	public int amount;
	public int starPos;
	public int endPos;

	public DownloadBean() {
	}
}
