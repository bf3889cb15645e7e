/*
 * Installs a process-wide handler for uncaught exceptions that hands each crash on to the handler
 * that was in place before it. If there was none, it stops the process itself. register is the
 * only entry point, because the constructor is private.
 */
package com.jalvilio.wkApp.crash;

import android.app.Application;

public final class AppCrashHandler implements Thread.UncaughtExceptionHandler
{
	
	/**
	 * A single call is enough to take effect, since the constructor installs the instance as the
	 * default handler. Calling register twice chains two instances, with the second delegating to
	 * the first.
	 */
	public static void register(Application application)
	{
		new AppCrashHandler(application);
	}
	
	private final Application mApplication;
	
	private final Thread.UncaughtExceptionHandler mDefaultHandler;
	
	private AppCrashHandler(Application application)
	{
		mApplication = application;
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable throwable)
	{
		//处理错误信息
		if(mDefaultHandler!=null)
		{
			mDefaultHandler.uncaughtException(thread, throwable);
		}
		else
		{
			// This branch runs only when no earlier default handler existed, so the process is
			// ended here instead.
			try
			{
				Thread.sleep(1000);
			}
			catch(InterruptedException e)
			{
				// An interrupted sleep only prints the trace, so control still falls through to
				// killing the process.
				e.printStackTrace();
			}
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);
			
		}
		
	}
	
}
