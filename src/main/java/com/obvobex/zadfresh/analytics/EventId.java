package com.obvobex.zadfresh.analytics;

/**
 * Fixed set of analytics event kinds, each carrying the lowercase string id kept in value and
 * returned by getValue.
 */
public enum EventId {
  SCREEN_LOADED("screen_loaded"),
  BUTTON_CLICKED("button_clicked"),
  LIST_CLICKED("list_clicked"),
  SEARCH_BUTTON_CLICKED("search_button_clicked"),
  VIDEO_LOADED("video_loaded");

  public final String value;

  EventId(final String id) {
    this.value = id;
  }

  public final String getValue() {
    return value;
  }

}
