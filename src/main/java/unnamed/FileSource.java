/*
 * Describes a file by its path and opens it on demand. Each open() call returns a fresh
 * FileInputStream that the caller must close, and a missing file fails there with an IOException.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileSource implements FileSaveCallback {
    
    public final ImageLoader.Builder owner;
    public final String path;
    
    public FileSource(ImageLoader.Builder owner, String path) 
    {
        super();
        this.owner = owner;
        this.path = path;
    }
    
    @Override
    public String getPath()
    {
        return this.path;
    }
    
    @Override
    public InputStream open() throws IOException
    {
        return new FileInputStream(this.path);
    }
}
