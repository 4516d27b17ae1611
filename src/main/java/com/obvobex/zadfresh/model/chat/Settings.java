/*
 * Two public flags, blocked and muted, both false until set.
 */
package com.obvobex.zadfresh.model.chat;

@SuppressWarnings("unused")
public class Settings {

    public boolean isBlocked;
    public boolean isMuted;

}
