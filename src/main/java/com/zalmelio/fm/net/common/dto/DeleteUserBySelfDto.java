/*
 * Request body for deleting one's own account, carrying only the password.
 */
package com.zalmelio.fm.net.common.dto;

import com.zalmelio.fm.net.BaseDto;

public class DeleteUserBySelfDto extends BaseDto {
    private final String password;

    public DeleteUserBySelfDto(String password) {
        this.password = password;
    }
}
