/*
 * Runs a shell command, and reads an Android system property, through one instance created on
 * demand by a nested holder class. exec starts an sh process, writes the command to its stdin and
 * closes stdin. It then reads stdout until end of stream and waits for the process. getProperty
 * calls android.os.SystemProperties.get(String) by reflection. Both methods return null on failure
 * instead of throwing.
 */
package com.zenderen.android.util;

import androidx.annotation.Keep;

import com.zenderen.android.log.L;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

@Keep
public class CommandUtil {

    private CommandUtil() {
    }

    public static CommandUtil getSingleInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * In this holder idiom, the JVM creates INSTANCE when the class is first initialised, which is
     * thread-safe without explicit locking.
     */
    public static class SingletonHolder {
        private static final CommandUtil INSTANCE = new CommandUtil();

        private SingletonHolder() {

        }

        public static CommandUtil getInstance() {
            return INSTANCE;
        }
    }


    /**
     * Returns the command's standard output as one string, or null if starting, writing, reading
     * setup or waiting throws. The command is fed to sh, so pipes and redirections inside it work.
     */
    public String exec(String command) {
        String result = null;
        BufferedInputStream stream = null;
        BufferedOutputStream bufferedOutputStream = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("sh");
            //获取输出流
            bufferedOutputStream = new BufferedOutputStream(process.getOutputStream());
            //将命令写入
            stream = new BufferedInputStream(process.getInputStream());
            // Standard error is not read, so the shell sends it to /dev/null.
            bufferedOutputStream.write("exec 2>/dev/null\n".getBytes());
            bufferedOutputStream.write(command.getBytes());
            //提交命令
            bufferedOutputStream.write('\n');

            //刷新缓冲区
            bufferedOutputStream.flush();
            // Closing stdin before reading gives sh end of input, so it exits after the command
            // and the read loop below can reach end of stream.
            bufferedOutputStream.close();
            result = getStrFromBufferInputSteam(stream);
            // Waiting only after stdout is drained keeps the child from blocking on a full pipe
            // while this thread waits for it to exit.
            process.waitFor();

            return result;

        } catch (Exception e) {
            L.e(e);
            return null;
        } finally {
            //关闭IO
            if (null != bufferedOutputStream) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    L.e(e);
                    e.printStackTrace();
                }

            }
            if (null != stream) {
                try {
                    stream.close();
                } catch (IOException e) {
                    L.e(e);
                    e.printStackTrace();
                }

            }
            //销毁子进程
            if (null != process) {
                // The process is destroyed whatever the outcome, including after an exception.
                process.destroy();
            }
        }

    }

    /**
     * 从缓冲流中读取出字符串
     *
     * @param bufferInputSteam
     * @return
     */
    private static String getStrFromBufferInputSteam(BufferedInputStream bufferInputSteam) {
        if (null == bufferInputSteam) {
            return "";
        }
        // Copies the stream in 512-byte chunks until read returns -1. An I/O error ends the loop
        // but keeps the bytes read so far, which are decoded with the platform default charset.
        int BUFFER_SIZE = 512;
        byte[] buffer = new byte[BUFFER_SIZE];

        ByteArrayOutputStream result = new ByteArrayOutputStream();
        try {
            while (true) {
                int read = bufferInputSteam.read(buffer);
                if (read > 0) {
                    result.write(buffer, 0, read);
                }
                if (read < 0) {
                    break;
                }
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return new String(result.toByteArray());
    }


    public String getProperty(String key) {
        try {
            String value = null;
            final String classNameSystemProperties = "android.os.SystemProperties";
            final String methodGetName = "get";
            try {
                final Class<?> clazz = Class.forName(classNameSystemProperties);
                final Method getMethodGet = clazz.getMethod(methodGetName, String.class);
                // The target is a static method, so the receiver is null. Any failure to find or
                // invoke it is logged and leaves value null.
                final Object rawValue = getMethodGet.invoke((Object) null, key);
                if (rawValue != null) {
                    value = (String) rawValue;
                }
            } catch (Exception e) {
                L.e(e);
            }
            return value;
        } catch (Throwable throwable) {
            return null;
        }
    }
}
