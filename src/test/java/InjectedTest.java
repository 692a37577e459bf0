import java.util.HashMap;
import java.util.Map;

import junit.framework.Test;
import junit.framework.TestCase;

import org.jvnet.hudson.test.PluginAutomaticTestBuilder;

/**
 * Code to inject automatic plugin tests.
 *
 */
public class InjectedTest extends TestCase {
    /**
     * JUnit 3 runners call this static suite() and run the returned suite, not test methods
     * declared in this class.
     */
    public static Test suite() throws Exception {
        System.out.println("Running tests for org.jenkins-ci.plugins.pipeline-stage-view:pipeline-rest-api:2.34-rc503.6ea_f4c3890dd");
        Map<String, Object> map = new HashMap<String, Object>();
        

        // These paths follow the working directory, the project's root under Maven, and so its
        // build output.
        map.put("basedir", System.getProperty("user.dir"));
        
        map.put("artifactId", "pipeline-rest-api");
        
        map.put("packaging", "hpi");
        
        map.put("outputDirectory", System.getProperty("user.dir") + "/target/classes");
        
        map.put("testOutputDirectory", System.getProperty("user.dir") + "/target/test-classes");
        
        // Stored as a string, like every value in this map.
        map.put("requirePI", "true");
        
        return PluginAutomaticTestBuilder.build(map);
        
    }
}
