package com.ralrarix.motorfans.modules.account

/*
 * The steps of the sign-in pipe besides FinishState. Each step only posts its aspect to the pipe,
 * so the screen registered for that aspect takes over.
 */

class LoginState : SignInPipeState(SignInPipe.ASPECT_LOGIN)

class RegisterState : SignInPipeState(SignInPipe.ASPECT_REGISTER)

class RegisterVerifyCodeState : SignInPipeState(SignInPipe.ASPECT_REGISTER_VERIFY_CODE)

class WechatLoginState : SignInPipeState(SignInPipe.ASPECT_WECHAT_LOGIN)

class WechatVerifyCodeState : SignInPipeState(SignInPipe.ASPECT_WECHAT_VERIFY_CODE)

class PwdLoginVerifyCodeState : SignInPipeState(SignInPipe.ASPECT_PWD_LOGIN_VERIFY_CODE)

class FastLoginState : SignInPipeState(SignInPipe.ASPECT_FAST_LOGIN)

class FastLoginVerifyCodeState : SignInPipeState(SignInPipe.ASPECT_FAST_LOGIN_VERIFY_CODE)

class LoginOutState : SignInPipeState(SignInPipe.ASPECT_LOGIN_OUT)

class LoginSuccessState : SignInPipeState(SignInPipe.ASPECT_LOGIN_SUCCESS)

class BindSuccessState : SignInPipeState(SignInPipe.ASPECT_BIND_SUCCESS)
