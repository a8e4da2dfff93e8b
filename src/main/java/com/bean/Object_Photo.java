package com.bean;

import java.io.Serializable;

/**
 * A picture with a thumbnail URL and a full-size URL.
 */
public class Object_Photo implements Serializable {
	private static final long serialVersionUID = 1L;
	public static final String ASSET = "file:///android_asset/";

	private String urlThuml;
	private String urlFull;

	/** Thumbnail and full image are the same. */
	public Object_Photo(String url) {
		this.urlThuml = url;
		this.urlFull = url;
	}

	/** Both URLs as given. */
	public Object_Photo(String urlThuml, String urlFull, boolean b) {
		this.urlThuml = urlThuml;
		this.urlFull = urlFull;
	}

	/** Both paths relative to the asset root, exactly as written. */
	public Object_Photo(String thumbPath, String fullPath, String checklive) {
		this.urlThuml = ASSET + thumbPath;
		this.urlFull = ASSET + fullPath;
	}

	public String getUrlThuml() {
		return urlThuml;
	}

	public String getUrlFull() {
		return urlFull;
	}

	/** The alternate thumbnail source: the full image. */
	public String getUrlThumlAT() {
		return urlFull;
	}
}
