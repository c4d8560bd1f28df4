package com.example.cartoon360.event;

/**
 * The ad settings were reloaded into SpUtils.
 */
public class EventAdShow {
}
