package com.example.cartoon360.http;

/**
 * Data of wxPay/status. Nothing here asks for it, so it reads no field.
 */
public class PayStatusData {
}
