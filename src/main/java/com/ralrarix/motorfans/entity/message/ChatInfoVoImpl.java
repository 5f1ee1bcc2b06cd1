package com.ralrarix.motorfans.entity.message;

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;

import java.util.List;

/**
 * One page of a private chat: the messages and what is shown of both sides.
 */
public class ChatInfoVoImpl {
    public List<ChatItemInfoVoImpl> ucpmMessageList;
    public List<AuthorCertifyEntity> certifyList;
    public String oppositeAvatar;
    public String oppositeGender;
    public List<AuthorCertifyEntity> oppositeCertifyList;
    public String toIpAddress;
    /** The server asks for the mobile-number risk notice in this chat. */
    public boolean mobileCheck;
}
