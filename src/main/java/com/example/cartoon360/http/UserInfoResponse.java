package com.example.cartoon360.http;

/**
 * Reply of userInfo/user. Nothing here asks for it, so it reads no field.
 */
public class UserInfoResponse {
}
