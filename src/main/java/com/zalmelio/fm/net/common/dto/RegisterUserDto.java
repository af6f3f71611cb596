/*
 * Holds a user name and password that cannot change after construction. CommonApiService sends it
 * as the body of both register and login.
 */
package com.zalmelio.fm.net.common.dto;

import com.zalmelio.fm.net.BaseDto;

public class RegisterUserDto extends BaseDto {
    private final String userName;
    private final String password;

    public RegisterUserDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
