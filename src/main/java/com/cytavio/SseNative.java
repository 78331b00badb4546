/*
 * Declares the native command entry point. On Windows it copies four DLLs from the classpath into
 * a fresh temporary folder and loads each by absolute path; on other systems the static block
 * loads nothing.
 */
package com.cytavio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SseNative {
	
    // On Windows, extract the bundled native libraries to a temp directory and load them
    static{
    	String system = System.getProperty("os.name");
    	// The name is lowercased first, so both "Windows 10" and "windows" match.
    	if (system.toLowerCase().contains("windows")) {
        	// Each process uses its own subfolder, so concurrent processes never share these files.
        	String tmpPath = System.getProperty("java.io.tmpdir")+"/srcutmp/"+UUID.randomUUID()+"/";
        	File tmpDirFile = new File(tmpPath);
        	if(!tmpDirFile.exists()){
        		tmpDirFile.mkdirs();
        	}
        	tmpDirFile.deleteOnExit();
        	List<String> fileNames = new ArrayList<String>();
        	
			// System.load runs in list order, so the three support libraries load before
			// sse_win_sdk.dll.
			fileNames.add("msvcp100.dll");
	    	fileNames.add("msvcr100.dll");
	    	fileNames.add("zlib1.dll");
	    	fileNames.add("sse_win_sdk.dll");
	    	for(String fileName:fileNames){
		    	File nativeFile = new File(tmpPath+fileName);
		    	if(nativeFile.exists()){
		        	nativeFile.delete();
		    	}
		    	
		        InputStream inputStream;
				try {
					inputStream = ApiBank.class.getClassLoader().getResourceAsStream(fileName);
					
					FileOutputStream fileOutputStream= new FileOutputStream(nativeFile);
					byte[] buffer = new byte[1024];
		            int len;
		            while ((len = inputStream.read(buffer)) > 0) {
		            	fileOutputStream.write(buffer,0,len);
		           	}
		            fileOutputStream.flush();
		            fileOutputStream.close();
		            inputStream.close();
		            
					// Loading happens only after both streams are closed, so the file is complete
					// on disk.
					System.load(nativeFile.getPath());
					nativeFile.deleteOnExit(); //删除临时文件
				} catch (IOException e) {
					// Inside a static initializer this surfaces as ExceptionInInitializerError,
					// and later uses of the class fail.
					throw new RuntimeException(e);
				}
	    	}
	    	tmpDirFile.delete();
    	}
    }
    
	/**
	 * Returns Object, so each caller casts to the type it expects.
	 */
	public static native Object processCmd(int command, Object[] parameters);
}
