// Runs inside Maven (gmavenplus-plugin, phase generate-sources).
//  0. lays src/main/java and stubs/src, less the files named in the out-list (build/out-of-build.txt), into
//     target/in-build/main, the one source root that kotlinc and javac compile;
// For every AAR the project depends on:
//  1. unpack it once under target/aar/ (jetified first where it still uses the old support library),
//  2. make Maven use its classes.jar instead of the .aar on every classpath (compile, kotlinc, surefire),
//  3. collect its res/ dir and manifest package for aapt.
// Then run Debian's aapt over src/main/res + all AAR res, write library R.java files (NOT the app's,
// which is the hand-kept src/main/java/com/melnelia/R.java) into target/generated-sources/aapt, a
// resource apk to target/aapt/resources.ap_, and com/android/tools/test_config.properties for Robolectric.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile
import groovy.xml.XmlSlurper
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor
import com.android.tools.build.jetifier.processor.TimestampsPolicy

def log = { String s -> println("[android-res] " + s) }
// -Dx=y on the command line wins over <properties> in the pom
def prop = { String k, String dflt = null -> session.userProperties.getProperty(k) ?: project.properties.getProperty(k) ?: dflt }
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aar')
File basedir = project.basedir
String appPackage = prop('android.package')
String frameworkRes = prop('android.framework.res')
String aaptExe = prop('android.aapt', 'aapt')

// ---- the out-list: what of src/main/java doesn't compile yet ----
File inBuild = new File(target, 'in-build/main')
inBuild.deleteDir(); inBuild.mkdirs()
File outListFile = new File(prop('build.outList'))
Set<String> outList = new HashSet<String>(outListFile.exists() ? outListFile.readLines('UTF-8')*.trim().findAll { it && !it.startsWith('#') } : [])
int kept = 0
[new File(basedir, 'src/main/java'), new File(basedir, 'stubs/src')].each { root ->
  if (!root.isDirectory()) return
  root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = basedir.toPath().relativize(f.toPath()).toString()
    if (outList.contains(rel) || !(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
    File dest = new File(inBuild, root.toPath().relativize(f.toPath()).toString())
    dest.parentFile.mkdirs()
    java.nio.file.Files.copy(f.toPath(), dest.toPath())
    kept++
  }
}
def stale = outList.findAll { !new File(basedir, it).exists() }
if (stale) throw new IllegalStateException("out-list names files that don't exist: " + stale.take(10))
log("${kept} source files in the build, ${outList.size()} on the out-list (${outListFile.name})")

def onClasspath = new DefaultArtifactHandler('aar')
onClasspath.extension = 'aar'
onClasspath.language = 'java'
onClasspath.addedToClasspath = true

def unzip = { File zip, File dest ->
  dest.mkdirs()
  new ZipFile(zip).withCloseable { zf ->
    zf.entries().each { e ->
      File f = new File(dest, e.name)
      if (!f.canonicalPath.startsWith(dest.canonicalPath)) throw new IllegalStateException("bad entry " + e.name)
      if (e.directory) { f.mkdirs() } else { f.parentFile.mkdirs(); f.withOutputStream { it << zf.getInputStream(e) } }
    }
  }
}

// aapt2-era syntax that Debian's aapt (v1, API 29) rejects in AAR values files; fixed in the unpacked copy.
boolean sanitize = prop('android.aapt.sanitize', 'true') == 'true'
int SANITIZER_VERSION = 5
def sanitizeRes = { File res ->
  List<String> changed = []
  // <macro name="m">value</macro> (aapt2 compile-time macros, seen in material 1.9.0 and 1.12.0): aapt v1 says
  // "Found tag macro where item is expected". Inline every @macro/m reference and drop the definitions.
  Map<String, String> macros = [:]
  res.eachFileRecurse { f ->
    if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
      (f.getText('UTF-8') =~ /<macro\s+name="([^"]+)"\s*>([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
    }
  }
  for (int pass = 0; pass < 5; pass++) {   // macros may refer to macros
    macros.each { k, v -> macros[k] = v.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all } }
  }
  if (macros) {
    res.eachFileRecurse { f ->
      if (!f.name.endsWith('.xml')) return
      String s = f.getText('UTF-8')
      String t = s.replaceAll(/\s*<macro\s+name="[^"]+"\s*>[^<]*<\/macro>/, '')
      t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
      if (t != s) f.setText(t, 'UTF-8')
    }
    changed << "inlined ${macros.size()} <macro>s"
  }
  res.eachFileRecurse { f ->
    if (!f.name.endsWith('.xml')) return
    String s = f.getText('UTF-8'); String t = s
    if (!f.parentFile.name.startsWith('values')) {
      // forward reference to an id declared later in the same file: aapt2 allows it, aapt v1 says
      // "No resource found that matches the given name (at 'checkedButton' with value '@id/x')"
      t = t.replaceAll(/="@id\//, '="@+id/')
      if (t != s) { f.setText(t, 'UTF-8'); changed << res.toPath().relativize(f.toPath()).toString() }
      return
    }
    // <dimen name="x">30%</dimen>: aapt2 takes a fraction there, aapt v1 says "Fraction types not allowed"
    t = t.replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
    // <id name="x"/>  ->  <item type="id" name="x"/>   ("Found tag id where item is expected")
    t = t.replaceAll(/<id(\s+name="[^"]+")\s*\/>/, '<item type="id"$1/>')
    t = t.replaceAll(/<id(\s+name="[^"]+")\s*>\s*<\/id>/, '<item type="id"$1/>')
    // <attr name="android:foo" format="..."/> inside declare-styleable  ->  drop format
    // ("Attribute "android:translationX" has already been defined")
    t = t.replaceAll(/<attr((?:\s[^>]*?)?)\sformat="[^"]*"([^>]*?\sname="android:[^"]+"[^>]*)>/, '<attr$1$2>')
    t = t.replaceAll(/<attr(\s[^>]*?name="android:[^"]+"[^>]*?)\sformat="[^"]*"([^>]*)>/, '<attr$1$2>')
    if (t != s) { f.setText(t, 'UTF-8'); changed << res.toPath().relativize(f.toPath()).toString() }
  }
  return changed
}

// Third-party AARs still built against the old support library (e.g. SmartRefreshLayout 2.x:
// "Cannot access 'android.support.v4.view.NestedScrollingParent'") are jetified like AGP's
// android.enableJetifier=true, with Google's jetifier-processor (a plugin dependency).
def jetifier = null
def usesSupportLib = { File aar ->
  boolean found = false
  new ZipFile(aar).withCloseable { z ->
    def cj = z.getEntry('classes.jar')
    if (cj == null) return
    new java.util.zip.ZipInputStream(z.getInputStream(cj)).withCloseable { zin ->
      def e
      while (!found && (e = zin.nextEntry) != null) {
        if (e.name.endsWith('.class') && new String(zin.readAllBytes(), 'ISO-8859-1').contains('android/support/')) found = true
      }
    }
  }
  return found
}
def jetify = { File inAar, File outAar ->
  if (jetifier == null) {
    def companion = { Class c -> c.getField('Companion').get(null) }   // Kotlin companion objects
    jetifier = companion(Processor).createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false,
        false, null, companion(TimestampsPolicy).getKEEP_PREVIOUS())
  }
  outAar.parentFile.mkdirs()
  jetifier.transform2([new FileMapping(inAar, outAar)] as Set, true, false)
}

List<File> libResDirs = []
List<String> libPackages = []
Map<String, File> libRTxt = [:]
int n = 0
project.artifacts.each { a ->
  if (a.type != 'aar') return
  n++
  File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
  File stamp = new File(dir, '.unpacked')
  File aarFile = a.file
  if (aarFile.name.endsWith('.aar') && (!stamp.exists() || stamp.lastModified() < aarFile.lastModified())) {
    dir.deleteDir()
    File src = aarFile
    // androidx itself keeps a few android.support.* names on purpose (AIDL classes, intent extras): never jetify it
    boolean androidx = a.groupId.startsWith('androidx.') || a.groupId.startsWith('com.google.android.')
    if (!androidx && usesSupportLib(aarFile)) {
      src = new File(aarRoot, "jetified/${a.groupId}-${a.artifactId}-${a.version}.aar")
      jetify(aarFile, src)
      log("jetified ${a.groupId}:${a.artifactId}:${a.version} (it referenced android.support.*)")
    }
    unzip(src, dir); stamp.text = src.path
  }
  File sanStamp = new File(dir, '.sanitized-v' + SANITIZER_VERSION)
  if (sanitize && !sanStamp.exists() && new File(dir, 'res').isDirectory()) {
    def ch = sanitizeRes(new File(dir, 'res'))
    if (ch) log("sanitized ${a.groupId}:${a.artifactId}:${a.version}: ${ch}")
    sanStamp.text = ch.join('\n')
  }
  File classes = new File(dir, 'classes.jar')
  if (!classes.exists()) {   // an AAR without code: give Maven an empty jar so the classpath stays valid
    new java.util.zip.ZipOutputStream(new FileOutputStream(classes)).close()
  }
  // AARs may carry extra jars in libs/ (e.g. emoji2's repackaged.jar): merge them with classes.jar into one jar,
  // since one Maven artifact can only point at one file
  File libs = new File(dir, 'libs')
  def libJars = libs.isDirectory() ? libs.listFiles().findAll { it.name.endsWith('.jar') }.sort() : []
  if (libJars) {
    File merged = new File(dir, 'classes-merged.jar')
    if (!merged.exists()) {
      Set<String> seen = new HashSet<>()
      new java.util.zip.ZipOutputStream(new FileOutputStream(merged)).withCloseable { zout ->
        ([classes] + libJars).each { jf ->
          new ZipFile(jf).withCloseable { zf ->
            zf.entries().each { e ->
              if (e.directory || !seen.add(e.name) || e.name ==~ /META-INF\/.*\.(SF|RSA|DSA)/) return
              zout.putNextEntry(new java.util.zip.ZipEntry(e.name)); zout << zf.getInputStream(e); zout.closeEntry()
            }
          }
        }
      }
      log("merged libs/${libJars*.name} into ${a.groupId}:${a.artifactId} classes")
    }
    classes = merged
  }
  a.file = classes
  a.artifactHandler = onClasspath
  if (a.scope in ['compile', 'runtime']) {
    File res = new File(dir, 'res')
    if (res.isDirectory() && res.listFiles().length > 0) libResDirs << res
    File mf = new File(dir, 'AndroidManifest.xml')
    if (mf.exists()) {
      String pkg = new XmlSlurper().parse(mf).'@package'.text()
      if (pkg && pkg != appPackage && !libPackages.contains(pkg)) { libPackages << pkg; libRTxt[pkg] = new File(dir, 'R.txt') }
    }
  }
}
log("${n} AARs on the classpath as classes.jar; ${libResDirs.size()} with res/; ${libPackages.size()} R packages")

File aaptOut = new File(target, 'aapt')
aaptOut.mkdirs()

List<String> extraIncludes = []

// ---- pinned ids: R.java is the source of truth ----
// Parse the hand-kept R.java; write target/aapt/pinned/res with a values/public.xml that
//  (a) pins every app resource to its R.java id (android.publicXml=generate; with =committed the app's own
//      src/main/res/values/public.xml is expected to do that), and
//  (b) pins every OTHER resource type to a free type id >= 0x02 through a tiny anchor resource, so that no
//      non-attr type can land on type id 0x01: aapt v1 aborts with "First type is not attr!" otherwise
//      (the app's attr type is 0x03, not 0x01).
File rJava = new File(basedir, 'src/main/java/' + appPackage.replace('.', '/') + '/R.java')
Map<String, Map<String, Integer>> rIds = [:]
String curType = null
rJava.eachLine { line ->
  def m = line =~ /static final class (\w+)/
  if (m.find()) { curType = m.group(1); return }
  m = line =~ /static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/
  if (m.find() && curType && curType != 'styleable') {
    String v = m.group(2)
    rIds.computeIfAbsent(curType) { [:] }[m.group(1)] = (v.startsWith('0x') ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v)) as int
  }
}
Map<String, Integer> typeIds = [:]
rIds.each { t, names -> typeIds[t] = (names.values().iterator().next() >>> 16) & 0xff }
List<String> allTypes = ['anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'font', 'fraction',
                         'id', 'integer', 'interpolator', 'layout', 'menu', 'mipmap', 'plurals', 'raw', 'string', 'style',
                         'transition', 'xml']
Map<String, Integer> anchorIds = [:]
allTypes.each { t ->
  if (typeIds.containsKey(t)) return
  int id = 2
  while (typeIds.containsValue(id) || anchorIds.containsValue(id)) id++
  anchorIds[t] = id
}
File pinned = new File(aaptOut, 'pinned/res')
pinned.deleteDir()
String A = 'zz_type_anchor'
String NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'
Map<String, String> anchorFiles = [
  anim: "<alpha ${NS} android:fromAlpha=\"1\" android:toAlpha=\"1\"/>",
  animator: "<objectAnimator ${NS} android:propertyName=\"alpha\" android:valueTo=\"1\"/>",
  interpolator: "<linearInterpolator/>",
  menu: "<menu/>",
  transition: "<transitionSet ${NS}/>",
  font: "<font-family ${NS}/>",
  xml: "<${A}/>", layout: "<View ${NS}/>", drawable: "<shape ${NS}/>", color: "<selector ${NS}/>", mipmap: "<shape ${NS}/>",
]
Map<String, String> anchorValues = [
  array: "<array name=\"${A}\"/>", bool: "<bool name=\"${A}\">false</bool>", integer: "<integer name=\"${A}\">0</integer>",
  fraction: "<fraction name=\"${A}\">1%</fraction>", plurals: "<plurals name=\"${A}\"><item quantity=\"other\">x</item></plurals>",
  attr: "<attr name=\"${A}\" format=\"string\"/>", dimen: "<dimen name=\"${A}\">0dp</dimen>", id: "<item type=\"id\" name=\"${A}\"/>",
  string: "<string name=\"${A}\">x</string>", style: "<style name=\"${A}\"/>", raw: null,
]
StringBuilder pub = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
StringBuilder vals = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
anchorIds.each { t, id ->
  if (anchorFiles.containsKey(t)) {
    File f = new File(pinned, "${t}/${A}.xml"); f.parentFile.mkdirs(); f.text = '<?xml version="1.0" encoding="utf-8"?>\n' + anchorFiles[t] + '\n'
  } else if (anchorValues[t]) {
    vals.append('    ').append(anchorValues[t]).append('\n')
  } else { File f = new File(pinned, "${t}/${A}.txt"); f.parentFile.mkdirs(); f.text = 'x' }
  pub.append(String.format('    <public type="%s" name="%s" id="0x%08x"/>\n', t, A, (0x7f << 24) | (id << 16)))
}
String publicMode = prop('android.publicXml', 'generate')
// ids that only appear as @+id/x in layouts are created after public ids are applied, so aapt v1 says
// "Public symbol id/x declared here is not defined": declare every R.id in values as well
rIds['id']?.keySet()?.each { nm -> vals.append("    <item type=\"id\" name=\"${nm}\"/>\n") }
// layouts that aren't written yet (the layouts issue writes the rest) are left unpinned and named in the log
File appRes = new File(basedir, 'src/main/res')
List<String> unwritten = []
if (publicMode == 'generate') {
  rIds.each { t, names -> names.each { nm, rid ->
    if (t == 'layout' && !new File(appRes, "layout/${nm}.xml").exists()) { unwritten << nm; return }
    pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, nm, rid)) } }
}
if (unwritten) {
  // keep the layout type on its R.java type id while layouts are missing: one anchor after the last R.java layout
  int lastLayout = rIds['layout'].values().max()
  File f = new File(pinned, "layout/${A}.xml"); f.parentFile.mkdirs(); f.text = '<?xml version="1.0" encoding="utf-8"?>\n' + anchorFiles['layout'] + '\n'
  pub.append(String.format('    <public type="layout" name="%s" id="0x%08x"/>\n', A, lastLayout + 1))
  log("${unwritten.size()} layouts of R.java are not written yet")
}
pub.append('</resources>\n'); vals.append('</resources>\n')
new File(pinned, 'values').mkdirs()
new File(pinned, 'values/public.xml').text = pub.toString()
new File(pinned, 'values/pinned.xml').text = vals.toString()
log("R.java: ${rIds.values().sum { it.size() }} ids in types " + typeIds.collect { t, i -> String.format('%s=0x%02x', t, i) }.join(' ') +
    "; anchors " + anchorIds.collect { t, i -> String.format('%s=0x%02x', t, i) }.join(' ') + "; public.xml mode=${publicMode}")

// ---- aapt ----
File rRaw = new File(aaptOut, 'r-all')
File genSrc = new File(target, 'generated-sources/aapt')
File manifest = new File(basedir, 'src/main/AndroidManifest.xml')
File apk = new File(aaptOut, 'resources.ap_')
List<String> cmd = [aaptExe, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                    '-M', manifest.path, '-I', frameworkRes] + extraIncludes.collectMany { ['-I', it] } + [
                    '-J', rRaw.path, '-F', apk.path,
                    '-S', new File(basedir, 'src/main/res').path, '-S', pinned.path]
libResDirs.each { cmd << '-S' << it.path }      // first -S wins: app first, then libraries nearest-first
File assets = new File(basedir, 'src/main/assets')
if (assets.isDirectory()) { cmd << '-A' << assets.path }
if (libPackages) { cmd << '--extra-packages' << libPackages.join(':') }
if (prop('android.aapt.extraArgs')) cmd.addAll(prop('android.aapt.extraArgs').split(/\s+/))
// up-to-date check: same command line and no input file newer/added/removed since the last successful run
def fpFiles = ([manifest, rJava] + cmd.findAll { it.startsWith('/') }.collect { new File(it) })
    .findAll { it != rRaw && it != apk && it != pinned }
StringBuilder fpb = new StringBuilder(cmd.join(' '))
fpFiles.unique().each { f ->
  if (f.isDirectory()) { long cnt = 0, newest = 0; f.eachFileRecurse { g -> cnt++; newest = Math.max(newest, g.lastModified()) }; fpb.append("|${f}:${cnt}:${newest}") }
  else if (f.exists() && !f.path.startsWith(aaptOut.path + '/r-all') && f != apk) fpb.append("|${f}:${f.length()}:${f.lastModified()}")
}
// pinned/ is rewritten every run: fingerprint its content instead of its timestamps
pinned.eachFileRecurse { g -> if (g.isFile()) fpb.append("|${g.name}:${g.text.hashCode()}") }
String fingerprint = fpb.toString()
File fpFile = new File(aaptOut, 'inputs.fingerprint')
boolean upToDate = fpFile.exists() && fpFile.text == fingerprint && apk.exists() && genSrc.isDirectory()
if (upToDate) log("aapt inputs unchanged: reusing ${apk.name} and generated R classes")
if (!upToDate) {
[rRaw, genSrc].each { it.deleteDir(); it.mkdirs() }
new File(aaptOut, 'aapt-command.txt').text = cmd.join(' \\\n  ') + '\n'
long t0 = System.currentTimeMillis()
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
String out = proc.inputStream.text
int rc = proc.waitFor()
new File(aaptOut, 'aapt-output.txt').text = out
if (rc != 0) {
  throw new IllegalStateException("aapt failed (rc=${rc}), see ${aaptOut}/aapt-output.txt and aapt-command.txt:\n" +
      out.readLines().findAll { !it.contains('entry count inconsistent') }.take(40).join('\n'))
}
log("aapt ok in ${System.currentTimeMillis() - t0} ms -> ${apk}")

// Library R classes. aapt's R.java for every --extra-packages package lists ALL ~8k merged symbols
// (45 packages -> ~100 MB of Java). Like AGP, write each library package only the symbols in its AAR's R.txt.
// The app package's R is NOT written: the hand-kept src/main/java/<app>/R.java is compiled instead.
String appDir = appPackage.replace('.', '/')
File fullR = new File(rRaw, appDir + '/R.java')
String src = fullR.getText('UTF-8').replaceAll(/(?s)\/\*.*?\*\//, '')
Map<String, Map<String, String>> full = [:]          // class -> field -> java declaration
String cls = null
def tokens = (src =~ /public static final class (\w+)\s*\{|public static final int(\[\])?\s+(\w+)\s*=\s*(\{[^}]*\}|[^;]+);/)
while (tokens.find()) {
  if (tokens.group(1)) { cls = tokens.group(1); full[cls] = new LinkedHashMap<String, String>(); continue }
  String value = tokens.group(4).replaceAll(/\s+/, ' ').trim()
  full[cls][tokens.group(3)] = (tokens.group(2) ? 'public static final int[] ' : 'public static final int ') + tokens.group(3) + ' = ' + value + ';'
}
int missing = 0
libPackages.each { pkg ->
  File rtxt = libRTxt[pkg]
  Map<String, Set<String>> want = [:]
  if (rtxt?.exists()) {
    rtxt.eachLine { l ->
      def m = l =~ /^int(?:\[\])?\s+(\w+)\s+(\w+)\s/
      if (m.find()) want.computeIfAbsent(m.group(1)) { new HashSet<String>() } << m.group(2)
    }
  }
  StringBuilder sb = new StringBuilder("/* generated by build/android-res.groovy from aapt output */\npackage ${pkg};\n\npublic final class R {\n    private R() {}\n")
  full.each { c, fields ->
    def keep = rtxt?.exists() ? fields.findAll { f, d -> want[c]?.contains(f) } : fields
    if (rtxt?.exists()) missing += (want[c]?.size() ?: 0) - keep.size()
    if (!keep) return
    sb.append("    public static final class ${c} {\n        private ${c}() {}\n")
    keep.each { f, d -> sb.append('        ').append(d).append('\n') }
    sb.append('    }\n')
  }
  sb.append('}\n')
  File dest = new File(genSrc, pkg.replace('.', '/') + '/R.java'); dest.parentFile.mkdirs(); dest.setText(sb.toString(), 'UTF-8')
}
if (missing) log("note: ${missing} R.txt symbols of libraries are not in the merged table (left out)")
fpFile.text = fingerprint
}  // !upToDate
project.addCompileSourceRoot(genSrc.path)

// ---- Robolectric: manifest + resource apk on the test classpath ----
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
Properties p = new Properties()
p['android_merged_manifest'] = manifest.absolutePath
p['android_resource_apk'] = apk.absolutePath
p['android_custom_package'] = appPackage
if (assets.isDirectory()) p['android_merged_assets'] = assets.absolutePath
cfg.withOutputStream { p.store(it, 'written by build/android-res.groovy') }
log("wrote ${cfg}")