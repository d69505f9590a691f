/*
 * Runs lucaTest on framework strings and checks that its printed output contains the expected name
 * and value pairs for each semantics.
 */
package telnoTia;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import telnoTia.tests.lucaTest;

/**
 * Checks what lucaTest prints.
 */
public class DungAFTest {
    //runs lucaTest and checks its results, given as name, value pairs
    static void prints(String attacks, String args, String... results){
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // Output is captured so the printed results can be searched, then System.out is restored
        // before asserting.
        System.setOut(new PrintStream(out));
        lucaTest.main(new String[]{attacks, args});
        System.setOut(old);
        for (int i = 0; i < results.length; i += 2){
            // Each pair is matched as name": "value", so results must come in pairs or the array
            // is overrun.
            String line = results[i] + "\": \"" + results[i + 1] + "\"";
            assertTrue(line, out.toString().contains(line));
        }
    }

    @Test
    public void printsEverySemantics(){
        // The self-attacking f leaves no stable extension, so Stableargs lists every argument, and
        // the preferred sets {a} and {b,d} share nothing, so the ideal extension is empty.
        prints("[[a,b],[b,a],[b,c],[c,d],[d,e],[e,c],[f,f]]", "[a,b,c,d,e,f]", "AdmissibleArgs", "[a, b, d]",
                "PreferredExtensionsCredulous", "[[a], [b, d]]", "SemiStableExtensions", "[[b, d]]", "Stableargs", "[a, b, c, d, e, f]", "EagerExtensions", "[b, d]", "IdealExtensions", "[]");
        prints("[]", "[a]", "GroundedExtension", "[a]");
    }

    @Test
    public void groundedLiesInEveryPreferred(){
        prints("[[a,b],[b,c],[c,d],[e,f],[f,e],[e,g],[f,g],[g,h]]", "[a,b,c,d,e,f,g,h]", "GroundedExtension", "[a, c]",
                "CompleteExtensions", "[[a, c], [a, c, e, h], [a, c, f, h]]", "PreferredExtensionSkeptical", "[a, c, h]",
                "StableExtensions", "[[a, c, e, h], [a, c, f, h]]", "IdealExtensions", "[a, c]");
    }
}
