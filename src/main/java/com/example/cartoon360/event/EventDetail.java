package com.example.cartoon360.event;

/**
 * The reader went to the Flutter directory page; the search screens close.
 */
public class EventDetail {
}
