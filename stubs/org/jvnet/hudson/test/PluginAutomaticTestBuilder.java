// Stand-in for the plugin test harness: it starts no host and checks the build output alone.
package org.jvnet.hudson.test;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds a JUnit suite named by artifactId: one test that outputDirectory exists, then one test
 * per .jelly file beneath it, which fails only when requirePI is "true" and the escape-by-default
 * instruction is absent.
 */
public class PluginAutomaticTestBuilder {
    public static Test build(Map<String, Object> params) throws Exception {
        File output = new File((String) params.get("outputDirectory"));
        boolean requirePI = "true".equals(params.get("requirePI"));
        TestSuite suite = new TestSuite((String) params.get("artifactId"));
        suite.addTest(new TestCase("outputDirectory") {
            protected void runTest() {
                assertTrue(output + " is not a directory", output.isDirectory());
            }
        });
        if (output.isDirectory()) {
            Files.walk(output.toPath()).filter(path -> path.toString().endsWith(".jelly")).forEach(view -> suite.addTest(new TestCase(view.toString()) {
                protected void runTest() throws Exception {
                    boolean[] escaped = {false};
                    SAXParserFactory.newInstance().newSAXParser().parse(view.toFile(), new DefaultHandler() {
                        public void processingInstruction(String target, String data) {
                            escaped[0] |= target.equals("jelly") && data.equals("escape-by-default='true'");
                        }
                    });
                    assertTrue(view + " lacks <?jelly escape-by-default='true'?>", escaped[0] || !requirePI);
                }
            }));
        }
        return suite;
    }
}
